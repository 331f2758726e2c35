// Stand-in of Minecraft's Direction for this project: the block face a click names.
package net.minecraft.core;

public enum Direction {
    UP
}
