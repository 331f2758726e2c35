// Stand-in of Minecraft's LootItem for this project: a loot entry that gives an item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
    public static Builder m_79579_(ItemLike item) { return new Builder(item.m_5456_()); }

    public static class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        public final Item item;

        public Builder(Item item) { this.item = item; }
    }
}
