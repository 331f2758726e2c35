/*
 * MeleeAttackGoal for a Dimorphodon that defers to the superclass checks only when at least two
 * Dimorphodons are found within 16 blocks of its bounding box. The count covers every Dimorphodon
 * the query returns, which can include this one.
 */
package net.weltania.resurrected.common.entity.ai;

import java.util.List;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.weltania.resurrected.common.entity.Dimorphodon;

public class DimorphodonAttackGoal extends MeleeAttackGoal {

    /**
     * Reset to zero and recounted by both m_8036_ and m_8045_, so it holds only the latest count.
     */
    private int dimoCount = 0;

    public DimorphodonAttackGoal(Dimorphodon dimorphodon, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(dimorphodon, speedModifier, followingTargetEvenIfNotSeen);
    }

    @Override
    public boolean m_8036_() {
        this.dimoCount = 0;
        // The same search is repeated on every call of either method.
        List<Dimorphodon> dimos = this.f_25540_.m_9236_().m_45976_(Dimorphodon.class, this.f_25540_.m_20191_().m_82400_(16.0D));
        for (Dimorphodon dimorphodon : dimos) {
            if (dimorphodon != null) {
                this.dimoCount++;
            }
        }
        // With fewer than two, false is returned without consulting the superclass.
        if (this.dimoCount >= 2) {
            return super.m_8036_();
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        this.dimoCount = 0;
        List<Dimorphodon> dimos = this.f_25540_.m_9236_().m_45976_(Dimorphodon.class, this.f_25540_.m_20191_().m_82400_(16.0D));
        for (Dimorphodon dimorphodon : dimos) {
            if (dimorphodon != null) {
                this.dimoCount++;
            }
        }
        if (this.dimoCount >= 2) {
            return super.m_8045_();
        }
        return false;
    }

}
