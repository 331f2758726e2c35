// Stand-in of Minecraft's InteractionHand for this project: the two hands.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
