package net.weltania.resurrected.common.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu whose own slots come first, followed by the player's 27 inventory slots and 9 hotbar
 * slots. Shift-click moves a stack between the two groups.
 */
public abstract class BaseContainerMenu extends AbstractContainerMenu
{
	protected BaseContainerMenu(MenuType<?> menuType, int containerId)
	{
		super(menuType, containerId);
	}
	
	/** Number of the menu's own slots, which take indices 0 to getSlots() - 1. */
	protected abstract int getSlots();
	
	protected void addPlayerInventory(Inventory playerInventory)
	{
		for (int row = 0; row < 3; ++row)
		{
			for (int column = 0; column < 9; ++column)
			{ this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18)); }
		}
	}
	
	protected void addPlayerHotbar(Inventory playerInventory)
	{
		for (int column = 0; column < 9; ++column)
		{ this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142)); }
	}
	
	@Override
	public ItemStack m_7648_(Player player, int index)
	{
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
		{ return ItemStack.f_41583_; }
		
		ItemStack stack = slot.m_7993_();
		ItemStack original = stack.m_41777_();
		// A menu slot empties into the player's slots; a player slot fills the menu slots, each
		// of which decides through m_5857_ what it takes.
		boolean moved = index < getSlots()
				? this.m_38903_(stack, getSlots(), this.f_38839_.size(), true)
				: this.m_38903_(stack, 0, getSlots(), false);
		if (!moved)
		{ return ItemStack.f_41583_; }
		
		if (stack.m_41619_())
		{ slot.m_5852_(ItemStack.f_41583_); }
		else
		{ slot.m_6654_(); }
		return original;
	}
}
