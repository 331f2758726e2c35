// Stand-in of Minecraft's Vec3i for this project: three integer coordinates with value equality.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * Not Comparable here, unlike Minecraft's Vec3i, which orders by y, then z, then x.
 */
public class Vec3i {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public boolean m_203195_(Vec3 pos, double dist) {
        double dx = x + 0.5 - pos.f_82479_, dy = y + 0.5 - pos.f_82480_, dz = z + 0.5 - pos.f_82481_;
        return dx * dx + dy * dy + dz * dz < dist * dist;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
