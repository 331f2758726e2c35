// Stand-in of Minecraft's MobEffects for this project: the vanilla effects the mod gives.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19596_ = register("speed", 0x33EBFF);
    public static final MobEffect f_19600_ = register("strength", 0xFFC700);
    public static final MobEffect f_19608_ = register("water_breathing", 0x98DAC0);
    public static final MobEffect f_19621_ = register("luck", 0x59C106);

    private static MobEffect register(String name, int color) {
        MobEffect effect = new MobEffect(MobEffectCategory.BENEFICIAL, color);
        ForgeRegistries.MOB_EFFECTS.register(name, effect);
        return effect;
    }
}
