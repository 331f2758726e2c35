// Stand-in of Minecraft's NumberProvider for this project: a number that a loot table draws.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {
}
