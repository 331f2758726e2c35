/*
 * Queues two brewable potions in a Forge DeferredRegister. One bundles three vanilla effects and
 * one wraps the mod's own fear effect, with each duration computed by TickCalculator.getTick.
 */
package net.weltania.resurrected.registry;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.util.TickCalculator;

/**
 * All three effects in MARINE_MIGHT get the same getTick(5, 0) duration, so they start and end
 * together.
 */
public class PotionRegistry {

    //------------ Register Setup ------------
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "resurrected");

    //------------ Potions ------------
    public static final RegistryObject<Potion> MARINE_MIGHT = POTIONS.register("marine_might",
            () -> new Potion(new MobEffectInstance(MobEffects.f_19608_, TickCalculator.getTick(5, 0)),
                    new MobEffectInstance(MobEffects.f_19600_, TickCalculator.getTick(5, 0)),
                    new MobEffectInstance(MobEffects.f_19596_, TickCalculator.getTick(5, 0))));

    /**
     * MobEffectRegistry.FEAR.get() is called inside the supplier, so the effect is looked up only
     * when potions register. That requires the mob effect registry to have fired first.
     */
    public static final RegistryObject<Potion> FEAR = POTIONS.register("fear",
            () -> new Potion(new MobEffectInstance(MobEffectRegistry.FEAR.get(), TickCalculator.getTick(1, 0))));
}
