// Stand-in of Minecraft's LootItemEntityPropertyCondition for this project: a loot condition on an entity of the context, holding its target and predicate.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemEntityPropertyCondition implements LootItemCondition {
    public static Builder m_81864_(LootContext.EntityTarget target, EntityPredicate.Builder predicate) { return new Builder(target, predicate); }

    public record Builder(LootContext.EntityTarget target, EntityPredicate.Builder predicate) implements LootItemCondition.Builder {}
}
