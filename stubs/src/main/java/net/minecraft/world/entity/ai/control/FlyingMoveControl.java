// Stand-in of Minecraft's FlyingMoveControl for this project: the move controller of flying mobs, which keeps them from falling while their navigation has a path.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); }

    @Override
    public void m_8126_() {
        f_24974_.m_20242_(!f_24974_.m_21573_().m_26571_());
        super.m_8126_();
    }
}
