// Stand-in of Minecraft's MoverType for this project: what caused a move.
package net.minecraft.world.entity;

public enum MoverType { SELF }
