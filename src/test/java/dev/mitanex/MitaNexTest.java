/*
 * Tests MitaNex in a Level that lists every added entity and records the damage calculator of each
 * explode call, using a Tnt subclass with plain fields.
 */
package dev.mitanex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MitaNexTest {

    // Plain fields for what PrimedTntMixin adds in the game.
    static class Tnt extends PrimedTnt implements TntStack {
        int stack = 1;
        float power = 4;
        boolean portal;
        UUID owner = new UUID(0, 1);

        /**
         * Adds itself to the level so that getEntitiesOfClass can find it.
         */
        Tnt(Level level) { super(null, level); level.addFreshEntity(this); }

        public int mitanex$getStack() { return stack; }
        public void mitanex$setStack(int stack) { this.stack = stack; }
        public float mitanex$getExplosionPower() { return power; }
        public boolean mitanex$usedPortal() { return portal; }
        public UUID mitanex$getOwnerUuid() { return owner; }
    }

    final Level level = new Level();

    @Test
    void mergesAlikeTntAndKeepsApartTntThatDiffersInOneProperty() {
        Tnt tnt = new Tnt(level);
        // Only this TNT matches the first in every property, so its stack of 2 merges in. Each
        // later TNT differs in exactly one property.
        new Tnt(level).stack = 2;
        new Tnt(level).setPos(1, 0, 0);
        new Tnt(level).setDeltaMovement(new Vec3(0, 1, 0));
        new Tnt(level).setFuse(79);
        new Tnt(level).power = 8;
        new Tnt(level).portal = true;
        new Tnt(level).owner = null;
        MitaNex.beforeTntTick(tnt);
        // The first TNT's own 1 plus the merged 2 gives 3.
        assertEquals(3, tnt.stack);
        // Eight TNT were added and the merged one was discarded, which getEntitiesOfClass leaves
        // out, so 7 remain.
        assertEquals(7, level.getEntitiesOfClass(Tnt.class, null, t -> true).size());
    }

    @Test
    void explodesOnceMoreForEachFurtherTntOfTheStack() {
        Tnt tnt = new Tnt(level);
        tnt.stack = 3;
        MitaNex.afterTntExplode(tnt, PrimedTnt.USED_PORTAL_DAMAGE_CALCULATOR);
        // A stack of 3 runs the loop for i = 1 and 2, giving two explosions with the calculator
        // that was passed.
        assertEquals(Collections.nCopies(2, PrimedTnt.USED_PORTAL_DAMAGE_CALCULATOR), level.explosions);
    }
}
