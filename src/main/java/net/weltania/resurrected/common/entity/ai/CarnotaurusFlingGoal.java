/*
 * A Goal for a Carnotaurus that, when its m_5448_ entity is within reach and a random roll passes,
 * sets the flinging flag, damages that entity by the attack-damage attribute and knocks it back.
 * m_8036_ refuses while isFlinging is set, and in this class only m_8041_ clears it.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.weltania.resurrected.common.entity.Carnotaurus;

public class CarnotaurusFlingGoal extends Goal {

    private final Carnotaurus carnotaurus;

    public CarnotaurusFlingGoal(Carnotaurus carnotaurus) {
        this.carnotaurus = carnotaurus;

    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.carnotaurus.m_5448_();
        // getAttackReach is compared directly with m_20275_ of the target's x, y and z, and the
        // value from m_188501_ must exceed 0.65.
        return target != null && (getAttackReach(target) >= this.carnotaurus.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) && !this.carnotaurus.isFlinging() && this.carnotaurus.m_217043_().m_188501_() > .65f);
    }

    @Override
    public void m_8056_() {
        this.carnotaurus.setFlinging(true);
        LivingEntity target = this.carnotaurus.m_5448_();
        if (target != null) {
            target.m_6469_(this.carnotaurus.m_269291_().m_269333_(this.carnotaurus), (float) this.carnotaurus.m_21172_(Attributes.f_22281_));
            // Knockback strength 2, given the x and z offsets from the target to the Carnotaurus.
            target.m_147240_(2, this.carnotaurus.m_20185_() - target.m_20185_(), this.carnotaurus.m_20189_() - target.m_20189_());
        }
    }

    @Override
    public void m_8041_() {
        this.carnotaurus.setFlinging(false);
    }

    /**
     * Squares twice the Carnotaurus's m_20205_ value and adds the target's unsquared m_20205_;
     * e.g. 2.0 and 0.6 give 4 * 4 + 0.6 = 16.6.
     */
    protected double getAttackReach(LivingEntity target) {
        return (this.carnotaurus.m_20205_() * 2.0F * this.carnotaurus.m_20205_() * 2.0F) + target.m_20205_();
    }

}
