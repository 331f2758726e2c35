// Stand-in of Minecraft's FrameType for this project: the frame an advancement is drawn with.
package net.minecraft.advancements;

public enum FrameType { TASK, CHALLENGE }
