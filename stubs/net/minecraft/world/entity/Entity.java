// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public boolean noPhysics;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    private boolean removed;
    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public double getX() { return position.x(); }
    /**
     * Adds the scale straight to y, unlike Minecraft, which adds the bounding-box height times the
     * scale.
     */
    public double getY(double scale) { return position.y() + scale; }
    public double getZ() { return position.z(); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public AABB getBoundingBox() { return new AABB(); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    public void tick() {}
    public boolean isPushable() { return false; }
    public boolean ignoreExplosion(Explosion explosion) { return false; }
    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}
}
