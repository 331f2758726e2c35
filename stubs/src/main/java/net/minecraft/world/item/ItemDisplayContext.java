// Stand-in of Minecraft's ItemDisplayContext for this project: where an item is drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext { THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIXED }
