package dev.mitanex;

import java.util.Objects;

import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/** Stacks primed TNT in the same state, and explodes a stack once for each TNT in it. */
public final class MitaNex {

    /** Merges in each other TNT of the same position, motion, fuse, power, portal flag and owner. */
    public static void beforeTntTick(PrimedTnt tnt) {
        TntStack stack = (TntStack) tnt;
        for (PrimedTnt other : tnt.level().getEntitiesOfClass(PrimedTnt.class, tnt.getBoundingBox(), e -> e != tnt && e instanceof TntStack s
                && e.position().equals(tnt.position()) && e.getDeltaMovement().equals(tnt.getDeltaMovement()) && e.getFuse() == tnt.getFuse()
                && s.mitanex$getExplosionPower() == stack.mitanex$getExplosionPower() && s.mitanex$usedPortal() == stack.mitanex$usedPortal()
                && Objects.equals(s.mitanex$getOwnerUuid(), stack.mitanex$getOwnerUuid()))) {
            stack.mitanex$setStack(stack.mitanex$getStack() + ((TntStack) other).mitanex$getStack());
            other.discard();
        }
    }

    /** Repeats the vanilla explosion once for each further TNT of the stack. */
    public static void afterTntExplode(PrimedTnt tnt, @Nullable ExplosionDamageCalculator calculator) {
        TntStack stack = (TntStack) tnt;
        for (int i = 1; i < stack.mitanex$getStack(); i++)
            tnt.level().explode(tnt, null, calculator, tnt.getX(), tnt.getY(0.0625), tnt.getZ(), stack.mitanex$getExplosionPower(), false, Level.ExplosionInteraction.TNT);
    }
}
