// Stand-in of Minecraft's TargetGoal for this project: keeps the mob's target while it stays within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;

    /**
     * mustSee is dropped, while Minecraft uses it to give up targets that stay out of sight.
     */
    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
    }

    public boolean m_8045_() {
        LivingEntity target = this.f_26135_.m_5448_();
        double range = this.m_7623_();
        return target != null && !target.m_213877_() && this.f_26135_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= range * range;
    }

    public void m_8041_() { this.f_26135_.m_6710_(null); }

    protected double m_7623_() {
        AttributeInstance followRange = this.f_26135_.m_21051_(Attributes.f_22277_);
        return followRange != null ? followRange.m_22135_() : 16.0D;
    }
}
