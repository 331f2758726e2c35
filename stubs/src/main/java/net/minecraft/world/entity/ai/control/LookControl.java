// Stand-in of Minecraft's LookControl for this project: holds the point the mob wants to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    protected double f_24940_;
    protected double f_24941_;
    protected double f_24942_;
    protected boolean f_24943_;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    public void m_24960_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    public void m_24946_(double x, double y, double z) {
        this.f_24940_ = x;
        this.f_24941_ = y;
        this.f_24942_ = z;
        this.f_24943_ = true;
    }

    public void m_8128_() { this.f_24943_ = false; }
}
