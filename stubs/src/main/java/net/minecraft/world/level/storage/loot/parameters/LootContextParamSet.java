// Stand-in of Minecraft's LootContextParamSet for this project: the kind of loot table (block, entity...) by name.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
