// Stand-in of Forge's IItemHandler for this project: numbered item slots behind a capability.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);
}
