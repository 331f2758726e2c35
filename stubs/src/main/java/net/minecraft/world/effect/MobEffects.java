// Stand-in of Minecraft's MobEffects for this project: the vanilla effects the mod gives, and instant damage, which hurts at once.
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", 0x33EBFF);
    public static final MobEffect f_19600_ = register("strength", 0xFFC700);
    public static final MobEffect f_19608_ = register("water_breathing", 0x98DAC0);
    public static final MobEffect f_19621_ = register("luck", 0x59C106);
    public static final MobEffect f_19602_ = register("instant_damage", new MobEffect(MobEffectCategory.HARMFUL, 0x430A09) {
        @Override public boolean m_8093_() { return true; }
        @Override public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double health) {
            // Hurts every target, where the game heals undead ones; at amplifier 0 and health 1.0
            // the hit is (int)(6 + 0.5) = 6.
            entity.m_6469_(entity.m_269291_().m_269104_(source, indirectSource), (int) (health * (6 << amplifier) + 0.5));
        }
    });

    /**
     * No attribute modifiers are attached, unlike the game's speed, strength and luck.
     */
    private static MobEffect register(String name, int color) { return register(name, new MobEffect(MobEffectCategory.BENEFICIAL, color)); }

    private static MobEffect register(String name, MobEffect effect) {
        ForgeRegistries.MOB_EFFECTS.register(name, effect);
        return effect;
    }
}
