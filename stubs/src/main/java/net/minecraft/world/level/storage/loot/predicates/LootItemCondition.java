// Stand-in of Minecraft's LootItemCondition for this project: a condition on a loot pool.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
    interface Builder {
    }
}
