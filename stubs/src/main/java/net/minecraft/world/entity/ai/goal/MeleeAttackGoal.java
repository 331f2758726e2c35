// Stand-in of Minecraft's MeleeAttackGoal for this project: makes the mob aggressive, chases its target and swings at and hits it when in reach, every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /**
     * followingTargetEvenIfNotSeen is ignored here, while Minecraft uses it to keep chasing a
     * target that is out of sight.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.f_25540_.m_5448_();
        // Unlike Minecraft, this stub checks neither that the target is alive nor that a path to
        // it can be made.
        return target != null && !target.m_213877_();
    }

    public void m_8056_() {
        this.f_25540_.m_21573_().m_5624_(this.f_25540_.m_5448_(), this.speedModifier);
        this.ticksUntilNextAttack = 0;
        this.f_25540_.m_21561_(true);
    }

    public void m_8041_() {
        this.f_25540_.m_21561_(false);
        this.f_25540_.m_21573_().m_26573_();
    }

    public void m_8037_() {
        LivingEntity target = this.f_25540_.m_5448_();
        if (target == null) return;
        this.f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        double reach = this.f_25540_.m_20205_() * 2.0F * this.f_25540_.m_20205_() * 2.0F + target.m_20205_();
        if (this.f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > reach) {
            this.f_25540_.m_21573_().m_5624_(target, this.speedModifier);
        } else if (this.ticksUntilNextAttack == 0) {
            this.ticksUntilNextAttack = 20;
            this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            this.f_25540_.m_7327_(target);
        }
    }
}
