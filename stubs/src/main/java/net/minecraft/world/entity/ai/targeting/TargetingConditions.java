// Stand-in of Minecraft's TargetingConditions for this project: range and selector checks of a candidate target.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    public static final TargetingConditions f_26872_ = m_148352_();
    private double range = -1.0D;
    private Predicate<LivingEntity> selector;

    /**
     * Both factories build the same conditions here, while Minecraft's combat version also checks
     * that the target can be attacked.
     */
    public static TargetingConditions m_148352_() { return new TargetingConditions(); }
    public static TargetingConditions m_148353_() { return new TargetingConditions(); }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }

    public boolean m_26885_(LivingEntity looker, LivingEntity target) {
        if (target == null || target == looker || target.m_213877_()) return false;
        if (selector != null && !selector.test(target)) return false;
        return looker == null || range < 0.0D || looker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= range * range;
    }
}
