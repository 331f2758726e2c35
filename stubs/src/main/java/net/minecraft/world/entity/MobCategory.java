// Stand-in of Minecraft's MobCategory for this project: the spawn groups of entity types.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, WATER_CREATURE, WATER_AMBIENT, MISC }
