// Stand-in of Minecraft's HumanoidArm for this project: left or right arm.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
