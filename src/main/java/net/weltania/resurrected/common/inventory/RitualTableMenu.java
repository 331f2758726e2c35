/*
 * Builds the ritual table menu: three slots backed by the block entity's item handler, then the
 * player inventory and hotbar. Slot 0 accepts only items in the dinosaur or plant fossil tags, and
 * it can be taken from only while the table's STATE is AWAKEN. When slot 0 changes in that state,
 * the fossil's XP cost is looked up and prepareRitual charges the player and switches the block to
 * PREPARED, the state SkullSepterItem checks before linking.
 */
package net.weltania.resurrected.common.inventory;

import java.util.Map;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;
import net.weltania.resurrected.common.block.RitualTableBlock;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.MenuTypesRegistry;
import net.weltania.resurrected.util.RitualTableState;

import org.jetbrains.annotations.NotNull;

public class RitualTableMenu extends BaseContainerMenu
{
	public final RitualTableBlockEntity blockEntity;
	public final Player player;
	private final Level level;
	
	public RitualTableMenu(int id, Inventory inventory, FriendlyByteBuf extraData)
	{
		// Reads a block position from the buffer and fetches the block entity at that position in
		// the player's level. The other constructor casts it, so that position must hold a
		// RitualTableBlockEntity.
		this(id, inventory, inventory.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
	}
	
	public RitualTableMenu(int id, Inventory inventory, BlockEntity entity)
	{	
		super(MenuTypesRegistry.RITUAL_TABLE_MENU.get(), id);
		
		this.blockEntity = (RitualTableBlockEntity)entity;
		this.level = inventory.f_35978_.m_9236_();
		this.player = inventory.f_35978_;
		
		// Menu slots are added first so they take indices 0 to 2, ahead of the player inventory
		// and hotbar slots.
		this.addMenuSlots();
		this.addPlayerInventory(inventory);
		this.addPlayerHotbar(inventory);
		
		m_38869_(inventory, 3);
	}
	
	@Override
	protected int getSlots()
	{
		// Matches the three slots added by addMenuSlots.
		return 3;
	}
	
	@Override
	public boolean m_6875_(Player player)
	{
		// Passes the block entity's position in this level and the registered ritual table block
		// to m_38889_.
		return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), player, BlockRegistry.RITUAL_TABLE.get());
	}
	
	private void addMenuSlots()
	{	
		// If the block entity exposes no item handler, ifPresent skips this block and the menu
		// gets no table slots.
		blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler ->
		{
					
			this.m_38897_(new SlotItemHandler(itemHandler, 0, 22, 33)
			{
				@Override
				public boolean m_8010_(Player playerIn)
				{ return blockEntity.m_58900_().m_61143_(RitualTableBlock.STATE) == RitualTableState.AWAKEN; }
				
				@Override
				public boolean m_5857_(@NotNull ItemStack stack)
				{ return stack.m_204117_(ResurrectedItemTags.DINOSAUR_FOSSILS) || stack.m_204117_(ResurrectedItemTags.PLANT_FOSSILS); }
				
				@Override
				public void m_6654_()
				{
					if(blockEntity.m_58900_().m_61143_(RitualTableBlock.STATE) == RitualTableState.AWAKEN)
					{
						// XP cost of the ritual for each fossil
						Map<Item, Integer> ritualMap = Map.ofEntries(
								Map.entry(ItemRegistry.DALLASAURUS_FOSSIL.get(), 10),
								Map.entry(ItemRegistry.DIMORPHODON_FOSSIL.get(), 10),
								Map.entry(ItemRegistry.ABSALOMICHTHYS_FOSSIL.get(), 5),
								Map.entry(ItemRegistry.CARNOTAURUS_FOSSIL.get(), 40),
								Map.entry(ItemRegistry.SAURICHTHYS_FOSSIL.get(), 5),
								Map.entry(ItemRegistry.TYLOSAURUS_FOSSIL.get(), 60),
								Map.entry(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get(), 200)
								);
						
						// Example: a Carnotaurus fossil maps to 40, so prepareRitual(40) runs. An
						// accepted item missing from the map charges nothing but still reaches
						// super.m_6654_().
						Item item = this.m_7993_().m_41720_();
						
						if (ritualMap.containsKey(item))
						{ 
							prepareRitual(ritualMap.get(item));
						}	
					}
					
					super.m_6654_();
				}
			});
			
			this.m_38897_(new SlotItemHandler(itemHandler, 1, 79, 47));

			this.m_38897_(new SlotItemHandler(itemHandler, 2, 128, 47));
		});
	}	

	private void prepareRitual(int xp)
	{
		// Runs when f_36078_ is at least xp or m_7500_ returns true; m_6749_(-xp) is applied in
		// both cases. With 25 in f_36078_ and a cost of 40, nothing happens unless m_7500_ is
		// true.
		if(player.f_36078_ >= xp || player.m_7500_())
		{
			player.m_6749_(-xp);
			level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11736_, SoundSource.BLOCKS, 2f, 0.9f);
			
			// Leaving AWAKEN means later changes to slot 0 charge no more XP, and slot 0 can no
			// longer be taken from.
			level.m_46597_(blockEntity.m_58899_(), blockEntity.m_58900_().m_61124_(RitualTableBlock.STATE, RitualTableState.PREPARED));
		
			// The chat message is sent only when level.f_46443_ is false.
			if(!level.f_46443_)
			{
				player.m_213846_(Component.m_237113_("§aRitual table is ready! Right-click with a Skull septer to resurrect your specified dinosaur."));
			}
		}
	}
}
