// Stand-in of Minecraft's BrewedPotionTrigger for this project: the criterion met when a given potion is brewed.
package net.minecraft.advancements.critereon;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the instance class is kept, with no trigger to fire or JSON reader as Minecraft's
 * BrewedPotionTrigger has.
 */
public class BrewedPotionTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        @Nullable private final Potion potion;

        public TriggerInstance(ContextAwarePredicate pPlayer, @Nullable Potion pPotion) {
            super(new ResourceLocation("brewed_potion"), pPlayer);
            this.potion = pPotion;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (potion != null) json.addProperty("potion", String.valueOf(ForgeRegistries.POTIONS.getKey(potion)));
            return json;
        }
    }
}
