// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

/**
 * Holds only a UUID here, while Minecraft's class can also hold the entity itself.
 */
public record EntityReference<T>(UUID uuid) {
    public UUID getUUID() { return uuid; }
}
