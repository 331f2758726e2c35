// Stand-in of Minecraft's Items for this project: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Apart from the pickaxes these are plain items here, so a bucket, bottle, potion or rod does
     * nothing of the game's own use.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties().m_41503_(250)));
    public static final Item f_42390_ = register("diamond_pickaxe", new PickaxeItem(Tiers.DIAMOND, 1, -2.8F, new Item.Properties().m_41503_(1561)));
    public static final Item f_42545_ = register("fishing_rod", new Item(new Item.Properties().m_41503_(64)));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(name, item);
        return item;
    }
}
