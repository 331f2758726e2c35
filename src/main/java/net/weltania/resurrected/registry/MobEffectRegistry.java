/*
 * Registers a single custom status effect, fear, whose handle PotionRegistry reads when it builds
 * its potions.
 */
package net.weltania.resurrected.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.effect.FearEffect;

/**
 * FearEffect receives the HARMFUL category together with a colour value, both handed over when the
 * effect registry fires.
 */
public class MobEffectRegistry {

    //------------ Register Setup ------------
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "resurrected");

    //------------ Mob Effects ------------
    public static final RegistryObject<MobEffect> FEAR = MOB_EFFECTS.register("fear",
            () -> new FearEffect(MobEffectCategory.HARMFUL, 0x201F1F));
}
