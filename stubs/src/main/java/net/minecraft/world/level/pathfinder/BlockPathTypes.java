// Stand-in of Minecraft's BlockPathTypes for this project: the kinds of block a path may cross.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes { BLOCKED, OPEN, WATER, FENCE, LEAVES, DOOR_WOOD_CLOSED }
