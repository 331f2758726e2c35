// Stand-in of Minecraft's LandRandomPos for this project: a spot on the mob's level away from a point.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    public static Vec3 m_148521_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) { return DefaultRandomPos.m_148407_(mob, horizontal, vertical, avoid); }
}
