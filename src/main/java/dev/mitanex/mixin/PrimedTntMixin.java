package dev.mitanex.mixin;

import dev.mitanex.MitaNex;
import dev.mitanex.TntStack;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives primed TNT a persisted stack count, exposes its explosion power, portal flag and owner,
 * and hooks its tick and explosion into MitaNex.
 */
@Mixin(PrimedTnt.class)
abstract class PrimedTntMixin extends Entity implements TntStack {

    /**
     * Save-data key; renaming it makes existing stacks load as 1.
     */
    @Unique
    private static final String STACK_TAG = "mitanex_stack";

    /**
     * These shadows must match the field names and types in PrimedTnt.
     */
    @Shadow private @Nullable EntityReference<LivingEntity> owner;
    @Shadow private boolean usedPortal;
    @Shadow private float explosionPower;

    @Unique
    private int mitanex$stack = 1;

    private PrimedTntMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public int mitanex$getStack() {
        return mitanex$stack;
    }

    @Override
    public void mitanex$setStack(int stack) {
        // Values below 1 are raised to 1, so the count is never zero or negative.
        this.mitanex$stack = Math.max(1, stack);
    }

    @Override
    public float mitanex$getExplosionPower() {
        return explosionPower;
    }

    @Override
    public boolean mitanex$usedPortal() {
        return usedPortal;
    }

    @Override
    public @Nullable UUID mitanex$getOwnerUuid() {
        // Null when the TNT has no owner reference.
        return owner == null ? null : owner.getUUID();
    }

    /** Start-of-tick hook into MitaNex. */
    @Inject(method = "tick", at = @At("HEAD"))
    private void mitanex$beforeTick(CallbackInfo ci) {
        // Server side only.
        if (!level().isClientSide()) MitaNex.beforeTntTick((PrimedTnt) (Object) this);
    }

    /** Post-explosion hook, passing the used-portal damage calculator when this TNT went through a portal, otherwise none. */
    @Inject(method = "explode", at = @At("TAIL"))
    private void mitanex$afterExplode(CallbackInfo ci) {
        // At TAIL the vanilla explosion has already happened when MitaNex is called.
        MitaNex.afterTntExplode((PrimedTnt) (Object) this, usedPortal ? PrimedTnt.USED_PORTAL_DAMAGE_CALCULATOR : null);
    }

    // Persist the stack count; the default count of 1 is not written.
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void mitanex$saveStack(ValueOutput output, CallbackInfo ci) {
        if (mitanex$stack > 1) output.putInt(STACK_TAG, mitanex$stack);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void mitanex$loadStack(ValueInput input, CallbackInfo ci) {
        // A missing tag reads as 1 and stored values below 1 are raised, so an unwritten count of
        // 1 survives a reload, and a saved 3 reloads as 3.
        mitanex$stack = Math.max(1, input.getIntOr(STACK_TAG, 1));
    }
}
