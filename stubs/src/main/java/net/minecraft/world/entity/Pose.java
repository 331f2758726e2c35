// Stand-in of Minecraft's Pose for this project: the body poses an entity can take.
package net.minecraft.world.entity;

public enum Pose { STANDING }
