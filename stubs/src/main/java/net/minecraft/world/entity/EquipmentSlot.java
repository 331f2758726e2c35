// Stand-in of Minecraft's EquipmentSlot for this project: the hand and armour slots.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
