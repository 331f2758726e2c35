// Stand-in of Minecraft's PickaxeItem for this project: a pickaxe of a tool material.
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
    public PickaxeItem(Tier tier, int damage, float speed, Item.Properties properties) { super(tier, properties); }
}
