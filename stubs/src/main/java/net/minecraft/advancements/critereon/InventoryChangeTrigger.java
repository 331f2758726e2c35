// Stand-in of Minecraft's InventoryChangeTrigger for this project: the criterion met when the inventory holds given items.
package net.minecraft.advancements.critereon;

import java.util.Arrays;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Only the instance class is kept, without the slot-count bounds, trigger firing or JSON reader of
 * Minecraft's InventoryChangeTrigger.
 */
public class InventoryChangeTrigger {
    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate[] items;

        public TriggerInstance(ContextAwarePredicate pPlayer, ItemPredicate[] pItems) {
            super(new ResourceLocation("inventory_changed"), pPlayer);
            this.items = pItems;
        }

        @Override
        public JsonObject toJson() {
            JsonArray predicates = new JsonArray();
            for (ItemPredicate item : items) predicates.add(item.toJson());
            JsonObject json = new JsonObject();
            json.add("items", predicates);
            return json;
        }

        public static TriggerInstance m_43197_(ItemPredicate... pItems) { return new TriggerInstance(ContextAwarePredicate.f_285567_, pItems); }

        public static TriggerInstance m_43199_(ItemLike... pItems) {
            return m_43197_(Arrays.stream(pItems).map(item -> new ItemPredicate(null, item)).toArray(ItemPredicate[]::new));
        }
    }
}
