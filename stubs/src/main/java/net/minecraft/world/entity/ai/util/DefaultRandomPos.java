// Stand-in of Minecraft's DefaultRandomPos for this project: a random spot around a mob, or one away from a point, at the mob's height.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        return new Vec3(mob.m_20185_() + offset(mob, horizontal), mob.m_20186_(), mob.m_20189_() + offset(mob, horizontal));
    }

    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        double dx = mob.m_20185_() - avoid.f_82479_, dz = mob.m_20189_() - avoid.f_82481_;
        double len = Math.sqrt(dx * dx + dz * dz);
        if (len < 1.0E-4D) return m_148403_(mob, horizontal, vertical);
        return new Vec3(mob.m_20185_() + dx / len * horizontal, mob.m_20186_(), mob.m_20189_() + dz / len * horizontal);
    }

    private static int offset(PathfinderMob mob, int range) { return mob.m_217043_().m_188503_(2 * range + 1) - range; }
}
