// Stand-in of Minecraft's Rarity for this project: the rarity tiers of items.
package net.minecraft.world.item;

public enum Rarity { COMMON, RARE }
