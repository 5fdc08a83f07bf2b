package dev.mitanex.mixin;

import dev.mitanex.StrikeFollower;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Marks TNT minecarts as strike followers: a follower never ticks, has no physics, cannot be
 * pushed and ignores explosions.
 */
@Mixin(MinecartTNT.class)
abstract class MinecartTntMixin extends AbstractMinecart implements StrikeFollower {

    @Unique
    private boolean mitanex$follower;

    /**
     * Exists only to satisfy the superclass constructor at compile time.
     */
    private MinecartTntMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean mitanex$isFollower() {
        return mitanex$follower;
    }

    @Override
    public void mitanex$setFollower(boolean follower) {
        this.mitanex$follower = follower;
        // Clearing the flag also sets noPhysics back to false, even if something else had set it
        // before.
        this.noPhysics = follower; // followers skip collision handling
    }

    /**
     * cancellable must stay true, or the cancel below throws at runtime.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void mitanex$skipFollowerTick(CallbackInfo ci) {
        // Followers are frozen: the whole tick is skipped.
        if (mitanex$follower) {
            ci.cancel();
        }
    }

    @Override
    public boolean isPushable() {
        // A follower is never pushable, whatever the superclass would answer.
        return !mitanex$follower && super.isPushable();
    }

    // Followers are immune to explosions.
    @Override
    public boolean ignoreExplosion(Explosion explosion) {
        return mitanex$follower || super.ignoreExplosion(explosion);
    }
}
