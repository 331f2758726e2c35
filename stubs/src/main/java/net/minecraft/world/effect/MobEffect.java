// Stand-in of Minecraft's MobEffect for this project: an effect kind with its per-tick, instant and add/remove hooks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {}
    public void m_6742_(LivingEntity entity, int amplifier) {}
    public boolean m_6584_(int duration, int amplifier) { return false; }
    public boolean m_8093_() { return false; }
    public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {}
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {}
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {}
}
