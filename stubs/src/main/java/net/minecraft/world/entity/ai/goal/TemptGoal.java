// Stand-in of Minecraft's TemptGoal for this project: follows the nearest player holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    protected Player f_25925_;
    private final double speedModifier;
    private final TargetingConditions conditions;

    /**
     * canScare is ignored, and there is no cooldown between temptations, which Minecraft has.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.f_25924_ = mob;
        this.speedModifier = speedModifier;
        this.conditions = TargetingConditions.m_148353_().m_26883_(10.0D).m_26888_(e -> e instanceof Player p && (items.test(p.m_21120_(InteractionHand.MAIN_HAND)) || items.test(p.m_21120_(InteractionHand.OFF_HAND))));
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        this.f_25925_ = this.f_25924_.m_9236_().m_45963_(Player.class, this.conditions, this.f_25924_, this.f_25924_.m_20185_(), this.f_25924_.m_20186_(), this.f_25924_.m_20189_(), this.f_25924_.m_20191_().m_82400_(10.0D));
        return this.f_25925_ != null;
    }

    public void m_8041_() {
        this.f_25925_ = null;
        this.f_25924_.m_21573_().m_26573_();
    }

    public void m_8037_() {
        this.f_25924_.m_21563_().m_24960_(this.f_25925_, 30.0F, 30.0F);
        if (this.f_25924_.m_20275_(this.f_25925_.m_20185_(), this.f_25925_.m_20186_(), this.f_25925_.m_20189_()) < 6.25D) this.f_25924_.m_21573_().m_26573_();
        else this.f_25924_.m_21573_().m_5624_(this.f_25925_, this.speedModifier);
    }
}
