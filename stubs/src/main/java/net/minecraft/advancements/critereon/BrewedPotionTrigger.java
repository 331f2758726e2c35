// Stand-in of Minecraft's BrewedPotionTrigger for this project: the criterion met when a given potion is brewed.
package net.minecraft.advancements.critereon;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.Potion;

public class BrewedPotionTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        @Nullable private final Potion potion;

        public TriggerInstance(ContextAwarePredicate pPlayer, @Nullable Potion pPotion) {
            super(new ResourceLocation("brewed_potion"), pPlayer);
            this.potion = pPotion;
        }
    }
}
