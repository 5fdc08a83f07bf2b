// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    private final List<Entity> entities = new ArrayList<>();
    public final List<ExplosionDamageCalculator> explosions = new ArrayList<>();
    public boolean isClientSide() { return false; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Ignores the box, unlike Minecraft, which returns only the entities whose bounding boxes
     * intersect it.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e)).map(type::cast).filter(filter).toList();
    }
    public void explode(Entity source, DamageSource damage, ExplosionDamageCalculator calculator, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) { explosions.add(calculator); }
    public enum ExplosionInteraction { TNT }
}
