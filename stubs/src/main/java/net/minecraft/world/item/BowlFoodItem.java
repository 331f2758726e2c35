// Stand-in of Minecraft's BowlFoodItem for this project: a food that leaves a bowl once eaten.
package net.minecraft.world.item;

public class BowlFoodItem extends Item {
    public BowlFoodItem(Item.Properties properties) { super(properties); }
}
