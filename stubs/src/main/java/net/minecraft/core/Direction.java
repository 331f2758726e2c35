// Stand-in of Minecraft's Direction for this project: the six block faces.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
