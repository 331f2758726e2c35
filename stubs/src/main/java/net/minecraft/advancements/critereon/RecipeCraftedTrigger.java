// Stand-in of Minecraft's RecipeCraftedTrigger for this project: the criterion met when a given recipe is crafted.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class RecipeCraftedTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        /**
         * Only the recipe id is kept: this stub, unlike Minecraft, has no ingredient conditions to
         * write.
         */
        private final ResourceLocation recipe;

        public TriggerInstance(ContextAwarePredicate pPlayer, ResourceLocation pRecipe) {
            super(new ResourceLocation("recipe_crafted"), pPlayer);
            this.recipe = pRecipe;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe_id", recipe.toString());
            return json;
        }

        public static TriggerInstance m_280097_(ResourceLocation pRecipe) { return new TriggerInstance(ContextAwarePredicate.f_285567_, pRecipe); }
    }
}
