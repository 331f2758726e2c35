// Stand-in of Minecraft's RangedAttackGoal for this project: closes in to the attack radius and shoots at the target every interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        return target != null && !target.m_213877_();
    }

    public void m_8056_() { this.attackTime = this.attackInterval; }
    public void m_8041_() { this.mob.m_21573_().m_26573_(); }

    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) return;
        // Unlike Minecraft, line of sight is never checked, and the wait between shots stays fixed
        // instead of varying with distance.
        double distSqr = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean inRange = distSqr <= this.attackRadius * this.attackRadius;
        if (inRange) this.mob.m_21573_().m_26573_();
        else this.mob.m_21573_().m_5624_(target, this.speedModifier);
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--this.attackTime <= 0 && inRange) {
            this.rangedAttackMob.m_6504_(target, (float) Math.max(0.1D, Math.sqrt(distSqr) / this.attackRadius));
            this.attackTime = this.attackInterval;
        }
    }
}
