/*
 * Makes a Dallasaurus go to a dropped SAURICHTHYS item within 16 blocks, then remove it on
 * contact, play a sound and set wantsToDig. m_8036_ stores the found item in food, which m_8037_
 * then uses with no null check.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.registry.ItemRegistry;

public class DallasaurusEatFoodGoal extends Goal {

    private final Dallasaurus dallasaurus;
    private final double speed;
    private ItemEntity food;

    public DallasaurusEatFoodGoal(Dallasaurus dallasaurus, double speed) {
        this.dallasaurus = dallasaurus;
        this.speed = speed;
    }

    @Override
    public boolean m_8036_() {
        for (ItemEntity itemEntity : this.dallasaurus.m_9236_().m_45976_(ItemEntity.class, this.dallasaurus.m_20191_().m_82400_(16.0D))) {
            if (itemEntity.m_32055_().m_150930_(ItemRegistry.SAURICHTHYS.get())) {
                this.food = itemEntity;
                // Only the first matching item is considered: if the m_20069_, digging or
                // digCooldown checks fail, false is returned without looking further, though food
                // has already been set.
                return this.dallasaurus.m_20069_() && !this.dallasaurus.isDigging() && this.dallasaurus.digCooldown == 0;
            }
        }
        return false;
    }

    @Override
    public void m_8037_() {
        this.dallasaurus.m_21573_().m_5624_(this.food, this.speed);
        // Contact means an m_20270_ distance below 1.0.
        if (this.dallasaurus.m_20270_(this.food) < 1.0F) {
            this.food.m_146870_();
            this.dallasaurus.wantsToDig = true;
            this.dallasaurus.m_216990_(SoundEvents.f_11912_);
            // m_8041_ is not overridden here, so this calls the Goal version.
            this.m_8041_();
        }
    }

}
