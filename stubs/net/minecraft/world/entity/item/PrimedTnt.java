// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class PrimedTnt extends Entity {
    public static final ExplosionDamageCalculator USED_PORTAL_DAMAGE_CALCULATOR = new ExplosionDamageCalculator();
    private EntityReference<LivingEntity> owner;
    private boolean usedPortal;
    private float explosionPower = 4;
    private int fuse = 80;
    public PrimedTnt(EntityType<?> type, Level level) { super(type, level); }
    public int getFuse() { return fuse; }
    public void setFuse(int fuse) { this.fuse = fuse; }
    /**
     * Only counts the fuse down, unlike Minecraft, which also applies gravity, movement and
     * friction.
     */
    public void tick() {
        if (--fuse > 0) return;
        discard();
        if (!level().isClientSide()) explode();
    }
    private void explode() { level().explode(this, null, usedPortal ? USED_PORTAL_DAMAGE_CALCULATOR : null, getX(), getY(0.0625), getZ(), explosionPower, false, Level.ExplosionInteraction.TNT); }
    protected void addAdditionalSaveData(ValueOutput output) { output.putInt("fuse", fuse); }
    protected void readAdditionalSaveData(ValueInput input) { fuse = input.getIntOr("fuse", 80); }
}
