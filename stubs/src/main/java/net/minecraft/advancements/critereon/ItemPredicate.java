// Stand-in of Minecraft's ItemPredicate for this project: an item condition, either one item or an item tag.
package net.minecraft.advancements.critereon;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    @Nullable final TagKey<Item> tag;
    @Nullable final ItemLike item;

    ItemPredicate(@Nullable TagKey<Item> pTag, @Nullable ItemLike pItem) {
        this.tag = pTag;
        this.item = pItem;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (tag != null) json.addProperty("tag", tag.f_203868_().toString());
        if (item != null) {
            JsonArray items = new JsonArray();
            items.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())));
            json.add("items", items);
        }
        return json;
    }

    public static class Builder {
        private TagKey<Item> tag;

        public static Builder m_45068_() { return new Builder(); }

        public Builder m_204145_(TagKey<Item> pTag) { this.tag = pTag; return this; }

        /**
         * Builds a predicate with the tag only: this stub's Builder cannot set items, counts,
         * durability, enchantments, potion or NBT, as Minecraft's Builder can.
         */
        public ItemPredicate m_45077_() { return new ItemPredicate(tag, null); }
    }
}
