// Stand-in of Minecraft's MoveControl for this project: the mob's movement controller (navigation moves the mob itself here).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public void m_8126_() {}
}
