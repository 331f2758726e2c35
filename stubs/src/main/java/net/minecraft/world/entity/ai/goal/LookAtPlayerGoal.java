// Stand-in of Minecraft's LookAtPlayerGoal for this project: now and then looks at the nearest entity of a class for a while.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected LivingEntity f_25513_;
    protected final float f_25514_;
    protected final Class<? extends LivingEntity> f_25517_;
    private final TargetingConditions conditions;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.f_25512_ = mob;
        this.f_25517_ = lookAtType;
        this.f_25514_ = lookDistance;
        this.conditions = TargetingConditions.m_148353_().m_26883_(lookDistance);
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    public boolean m_8036_() {
        // Unlike Minecraft, which looks at the mob's current attack target whenever it has one,
        // this stub always searches for the nearest entity of the class.
        if (this.f_25512_.m_217043_().m_188501_() >= 0.02F) return false;
        this.f_25513_ = this.f_25512_.m_9236_().m_45963_(this.f_25517_, this.conditions, this.f_25512_, this.f_25512_.m_20185_(), this.f_25512_.m_20186_(), this.f_25512_.m_20189_(), this.f_25512_.m_20191_().m_82377_(this.f_25514_, 3.0D, this.f_25514_));
        return this.f_25513_ != null;
    }

    public boolean m_8045_() { return this.lookTime > 0 && this.conditions.m_26885_(this.f_25512_, this.f_25513_); }
    public void m_8056_() { this.lookTime = 40 + this.f_25512_.m_217043_().m_188503_(40); }
    public void m_8041_() { this.f_25513_ = null; }

    public void m_8037_() {
        this.f_25512_.m_21563_().m_24960_(this.f_25513_, 10.0F, 10.0F);
        --this.lookTime;
    }
}
