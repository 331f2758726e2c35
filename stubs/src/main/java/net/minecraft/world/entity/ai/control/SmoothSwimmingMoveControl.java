// Stand-in of Minecraft's SmoothSwimmingMoveControl for this project: the move controller of swimming mobs, whose speed is scaled by its in-water or outside-water factor.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingMoveControl extends MoveControl {
    private final float inWaterSpeed, outsideWaterSpeed;

    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeed, float outsideWaterSpeed, boolean applyGravity) {
        super(mob);
        this.inWaterSpeed = inWaterSpeed;
        this.outsideWaterSpeed = outsideWaterSpeed;
    }

    @Override
    public void m_8126_() {
        super.m_8126_();
        f_24974_.m_7910_(f_24974_.m_6113_() * (f_24974_.m_20069_() ? inWaterSpeed : outsideWaterSpeed));
    }
}
