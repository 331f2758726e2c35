/*
 * Charge attack for a Carnotaurus: m_8036_ accepts only a Player m_5448_ entity farther than 15 by
 * m_20270_, and m_8056_ sets the charging flag and plays the charge sound. m_8037_ keeps steering
 * toward the target while damaging and knocking back every other living entity in the bounding box
 * grown by 3.0. The first such hit sets hitTarget, which makes m_8045_ return false, and m_8041_
 * clears both charging and hitTarget.
 */
package net.weltania.resurrected.common.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.registry.SoundRegistry;

public class CarnotaurusRamGoal extends Goal {

    private final Carnotaurus carnotaurus;
    private double speed;
    private boolean hitTarget;

    public CarnotaurusRamGoal(Carnotaurus carnotaurus, double speed) {
        this.carnotaurus = carnotaurus;
        // Speed passed to m_5624_ on every m_8037_ call.
        this.speed = speed;
        // Declares MOVE and LOOK, the flags this goal claims while it runs.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.carnotaurus.m_5448_();
        if (target instanceof Player && this.carnotaurus.m_20270_(target) > 15) {
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.carnotaurus.m_5448_();
        return target != null && !this.hitTarget;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.carnotaurus.m_5448_();
        if (target != null) {
            this.carnotaurus.m_21573_().m_5624_(target, this.speed);
            this.carnotaurus.m_21563_().m_24960_(target, 30.0F, 30.0F);
        }

        // When a hit happened on an earlier call, m_8041_ clears charging and hitTarget here, and
        // the sweep below still runs on this call.
        if (this.hitTarget) {
            this.m_8041_();
        }

        // Every LivingEntity found except the Carnotaurus itself is struck, not only the target,
        // with twice the attack attribute and knockback 3.5, so any bystander hit also sets
        // hitTarget.
        for (LivingEntity entity:this.carnotaurus.m_9236_().m_45976_(LivingEntity.class, this.carnotaurus.m_20191_().m_82400_(3.0D))) {
            if (entity.equals(this.carnotaurus)) {
                continue;
            }
            entity.m_6469_(this.carnotaurus.m_269291_().m_269333_(this.carnotaurus), (float) this.carnotaurus.m_21172_(Attributes.f_22281_) * 2.0F);
            entity.m_147240_(3.5F, this.carnotaurus.m_20185_() - entity.m_20185_(), this.carnotaurus.m_20189_() - entity.m_20189_());
            this.hitTarget = true;
        }
    }

    @Override
    public void m_8056_() {
        this.carnotaurus.setCharging(true);
        this.carnotaurus.m_5496_(SoundRegistry.CARNOTAURUS_CHARGE.get(), 10.0F, 1.0F);
    }

    @Override
    public void m_8041_() {
        this.carnotaurus.setCharging(false);
        this.hitTarget = false;
    }

}
