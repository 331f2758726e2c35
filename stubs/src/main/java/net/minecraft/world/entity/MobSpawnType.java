// Stand-in of Minecraft's MobSpawnType for this project: why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { MOB_SUMMONED, SPAWN_EGG, BUCKET }
