// Stand-in of Minecraft's Item for this project: an item type with the properties the mod sets and the use hooks it overrides; a food is eaten at once when used by a hungry player.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override public Item m_5456_() { return this; }
    public int m_41459_() { return properties.maxStackSize; }
    public int m_41462_() { return properties.maxDamage; }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (properties.food != null && player.eat(properties.food)) player.m_21008_(hand, m_5922_(player.m_21120_(hand), level, player));
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
    /**
     * Every item loses one here, in creative mode too, while the game takes one only from food and
     * not from a creative player.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        stack.m_41774_(1);
        return stack;
    }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        public int maxStackSize = 64, maxDamage;
        public FoodProperties food;

        public Properties m_41487_(int size) { this.maxStackSize = size; return this; }
        public Properties m_41503_(int durability) { this.maxDamage = durability; this.maxStackSize = 1; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        /**
         * Rarity is dropped, unlike the game, where it sets the color of the item's name.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
