package dev.mitanex;

import java.util.UUID;

import org.jspecify.annotations.Nullable;

/** The stack count and read-outs that PrimedTntMixin gives primed TNT. */
public interface TntStack {
    int mitanex$getStack();
    void mitanex$setStack(int stack);
    float mitanex$getExplosionPower();
    boolean mitanex$usedPortal();
    @Nullable UUID mitanex$getOwnerUuid();
}
