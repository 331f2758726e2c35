// Stand-in of Minecraft's NearestAttackableTargetGoal for this project: now and then picks the nearest entity of a class in follow range as target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, mustSee, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.f_26048_ = targetType;
        // These conditions check no line of sight, invisibility or whether the target may be
        // attacked, which Minecraft's combat conditions include.
        this.f_26051_ = TargetingConditions.m_148352_().m_26888_(selector);
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        if (this.f_26135_.m_217043_().m_188503_(10) != 0) return false;
        double range = this.m_7623_();
        this.f_26050_ = this.f_26135_.m_9236_().m_45963_(this.f_26048_, this.f_26051_.m_26883_(range), this.f_26135_, this.f_26135_.m_20185_(), this.f_26135_.m_20186_(), this.f_26135_.m_20189_(), this.f_26135_.m_20191_().m_82377_(range, 4.0D, range));
        return this.f_26050_ != null;
    }

    public void m_8056_() { this.f_26135_.m_6710_(this.f_26050_); }
}
