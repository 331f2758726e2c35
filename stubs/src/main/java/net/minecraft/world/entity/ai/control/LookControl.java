// Stand-in of Minecraft's LookControl for this project: takes the look-at requests of a mob.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    public LookControl(Mob mob) {}

    public void m_24960_(Entity entity, float maxYRotIncrease, float maxXRotIncrease) {
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    public void m_24946_(double x, double y, double z) {}

    public void m_8128_() {}
}
