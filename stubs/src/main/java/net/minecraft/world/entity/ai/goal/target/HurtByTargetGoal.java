// Stand-in of Minecraft's HurtByTargetGoal for this project: targets the entity that last hurt the mob, once per new hit.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) { return this; }

    public boolean m_8036_() {
        LivingEntity attacker = this.f_26135_.m_21188_();
        return attacker != null && attacker.m_6084_() && this.f_26135_.m_21213_() != this.timestamp;
    }

    public void m_8056_() {
        this.f_26135_.m_6710_(this.f_26135_.m_21188_());
        this.timestamp = this.f_26135_.m_21213_();
    }
}
