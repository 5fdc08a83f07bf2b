// Minecraft stand-in.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartTNT extends AbstractMinecart {
    public MinecartTNT(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Unlike Minecraft, it never counts down a fuse or explodes.
     */
    public void tick() { super.tick(); }
}
