/*
 * Block entity for a ritual table holding a three-slot item handler, a separate stack field and a
 * linked position kept as three ints. The handler is offered as Forge's ITEM_HANDLER capability
 * only between onLoad and invalidateCaps, and each change to its contents calls m_6596_. link and
 * unlink overwrite the position, with unlink restoring the coordinates of BlockPos.f_121853_. The
 * save and load overrides persist slots, stack and position under fixed tag keys. dropItems copies
 * the slots into a SimpleContainer and hands it to Containers.m_19002_ together with this entity's
 * level and position.
 */
package net.weltania.resurrected.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.weltania.resurrected.Resurrected;
import net.weltania.resurrected.common.inventory.RitualTableMenu;
import net.weltania.resurrected.registry.BlockEntityRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RitualTableBlockEntity extends BlockEntity implements MenuProvider {

	/**
	 * Starts empty, so capability queries made before onLoad get an empty optional; invalidateCaps
	 * invalidates whichever instance is held at that time.
	 */
	private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
	/**
	 * Saved under Item and restored from it, separately from the three handler slots.
	 */
	private ItemStack stack = ItemStack.f_41583_;
	
	/**
	 * These default coordinates also mark the unlinked state, so a link to exactly that position
	 * cannot be told apart from no link.
	 */
	public int posX = BlockPos.f_121853_.m_123341_();
	public int posY = BlockPos.f_121853_.m_123342_();
	public int posZ = BlockPos.f_121853_.m_123343_();

	/**
	 * Slot 0 is the one getFossil reads.
	 */
	public final ItemStackHandler itemHandler = new ItemStackHandler(3) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};

	public RitualTableBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityRegistry.RITUAL_TABLE.get(), pos, state);
	}

	public ItemStack getFossil() {
		return itemHandler.getStackInSlot(0);
	}

	public void link(BlockPos pos) {
		posX = pos.m_123341_();
		posY = pos.m_123342_();
		posZ = pos.m_123343_();
		// Logs on every call, even when the coordinates are unchanged.
		Resurrected.LOGGER.info("Linked Ritual table to " + posX + ", " + posY + ", " + posZ);
	}
	
	public void unlink() {
		posX = BlockPos.f_121853_.m_123341_();
		posY = BlockPos.f_121853_.m_123342_();
		posZ = BlockPos.f_121853_.m_123343_();
	}
	
	@Override
	public Component m_5446_() {
		return Component.m_237115_("container.resurrected.ritual_table");
	}

	@Nullable
	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return new RitualTableMenu(id, inventory, this);
	}

	@Override
	public @NotNull <T > LazyOptional<T > getCapability(@NotNull Capability <T > cap, @Nullable Direction side) {
		if (cap == ForgeCapabilities.ITEM_HANDLER) {
			return lazyItemHandler.cast();
		}
		return super.getCapability(cap, side);
	}

	@Override
	public void onLoad() {
		super.onLoad();
		// The supplier returns the same itemHandler instance, so callers holding the capability
		// see the live slots.
		lazyItemHandler = LazyOptional.of(() -> itemHandler);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		lazyItemHandler.invalidate();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128365_("Inventory", itemHandler.serializeNBT());
		tag.m_128365_("Item", stack.m_41739_(new CompoundTag()));
		
		tag.m_128405_("X", posX);
		tag.m_128405_("Y", posY);
		tag.m_128405_("Z", posZ);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Inventory is read unconditionally. Item and the position are read only when present, and
		// otherwise keep their current values.
		itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
		if (tag.m_128441_("Item")) {
			stack = ItemStack.m_41712_(tag.m_128469_("Item"));	
		}
		
		// All three keys must exist. If any one is missing, the previous or default position stays
		// in place.
		if (tag.m_128441_("X") && tag.m_128441_("Y") && tag.m_128441_("Z")) {
			posX = tag.m_128451_("X");
			posY = tag.m_128451_("Y");
			posZ = tag.m_128451_("Z");
		}
	}

	public void dropItems() {
		// Sized from the handler (3 slots) and filled index by index, so slot 0 lands at container
		// index 0.
		SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
		for (int i = 0; i < itemHandler.getSlots(); i++) {
			inventory.m_6836_(i, itemHandler.getStackInSlot(i));
		}
		Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
	}
}
