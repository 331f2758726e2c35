// Stand-in of Minecraft's PlayerTrigger for this project: criteria met on a player tick or at a location.
package net.minecraft.advancements.critereon;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class PlayerTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        /**
         * Kept apart here, while Minecraft wraps the location into the player predicate; toJson
         * rebuilds that predicate as the entity_properties condition under "player".
         */
        @Nullable private final LocationPredicate location;

        public TriggerInstance(ResourceLocation pCriterion, ContextAwarePredicate pPlayer, @Nullable LocationPredicate pLocation) {
            super(pCriterion, pPlayer);
            this.location = pLocation;
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (location == null) return json;
            JsonObject predicate = new JsonObject();
            predicate.add("location", location.toJson());
            JsonObject condition = new JsonObject();
            condition.addProperty("condition", "minecraft:entity_properties");
            condition.addProperty("entity", "this");
            condition.add("predicate", predicate);
            JsonArray player = new JsonArray();
            player.add(condition);
            json.add("player", player);
            return json;
        }

        public static TriggerInstance m_222635_(LocationPredicate pLocation) { return new TriggerInstance(new ResourceLocation("location"), ContextAwarePredicate.f_285567_, pLocation); }

        public static TriggerInstance m_272050_() { return new TriggerInstance(new ResourceLocation("tick"), ContextAwarePredicate.f_285567_, null); }
    }
}
