// Stand-in of Minecraft's Potions for this project: the vanilla potions the mod names, registered under their vanilla ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43582_ = register("harming", new Potion(new MobEffectInstance(MobEffects.f_19602_, 1)));

    private static Potion register(String name, Potion potion) {
        ForgeRegistries.POTIONS.register(name, potion);
        return potion;
    }
}
