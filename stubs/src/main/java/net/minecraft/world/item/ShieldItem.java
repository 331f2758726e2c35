// Stand-in of Minecraft's ShieldItem for this project: a shield item.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) { super(properties); }
}
