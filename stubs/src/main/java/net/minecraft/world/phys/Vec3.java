// Stand-in of Minecraft's Vec3 for this project: an immutable vector of three doubles and its arithmetic.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

/**
 * Unlike Minecraft's Vec3, no equals or hashCode is defined, so vectors compare by identity.
 */
public class Vec3 {
    public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) { this.f_82479_ = x; this.f_82480_ = y; this.f_82481_ = z; }

    public static Vec3 m_82539_(Vec3i pos) { return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5); }
    public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    public Vec3 m_82549_(Vec3 v) { return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }
    public Vec3 m_82490_(double factor) { return m_82542_(factor, factor, factor); }

    /**
     * Here and below, exact Math.cos and Math.sin are used; Minecraft uses Mth's table-based sine.
     */
    public Vec3 m_82496_(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new Vec3(f_82479_, f_82480_ * c + f_82481_ * s, f_82481_ * c - f_82480_ * s);
    }

    public Vec3 m_82524_(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new Vec3(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
    }

    @Override
    public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
