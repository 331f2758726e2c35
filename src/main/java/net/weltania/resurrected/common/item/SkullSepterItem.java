/*
 * Links a ritual table to a position stored on the sceptre stack under PosX, PosY and PosZ, once
 * ReadyToLink is set in that tag. The clicked block must be a ritual table in the PREPARED state.
 * The stored position must lie within RANGE blocks of the table on every axis. On success the
 * block entity is linked, the tag keys are cleared, an advancement trigger fires and a blue
 * message is shown. If the position is out of range, the keys are cleared and a red warning is
 * shown.
 */
package net.weltania.resurrected.common.item;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.block.RitualTableBlock;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.util.RitualTableState;

public class SkullSepterItem extends Item
{
	/**
	 * Half-width of the search cube around the clicked table, so the cube spans 81 blocks on each
	 * axis.
	 */
	private static final int RANGE = 40;
	
	public SkullSepterItem(Properties pProperties)
	{
		super(pProperties);
	}
	
	@Override
	public InteractionResult m_6225_(UseOnContext pContext)
	{		
		CompoundTag nbt = pContext.m_43722_().m_41784_();
		// The stored position is built before ReadyToLink is checked, but it is used only inside
		// that branch.
		BlockPos calculatedPos = new BlockPos(nbt.m_128451_("PosX"), nbt.m_128451_("PosY"), nbt.m_128451_("PosZ"));
		
		Level level = pContext.m_43725_();
		Player player = pContext.m_43723_();
		
		if(nbt.m_128471_("ReadyToLink"))
		{
			BlockPos clickedPos = pContext.m_8083_();
			BlockState state = level.m_8055_(clickedPos);
			
			if(state.m_60713_(BlockRegistry.RITUAL_TABLE.get()) && state.m_61143_(RitualTableBlock.STATE) == RitualTableState.PREPARED)
			{
				BlockPos summonAnchorPos = null;
				
				// Walks the cube looking for the stored position, so the loop finds it only when
				// every coordinate is within RANGE. Example: with the table at (0,64,0), a stored
				// (30,70,-10) is found, but (50,64,0) is not.
				for(BlockPos pos : BlockPos.m_121940_(clickedPos.m_7918_(-RANGE, -RANGE, -RANGE), clickedPos.m_7918_(RANGE, RANGE, RANGE)))
				{
					if(pos.equals(calculatedPos))
					{
						summonAnchorPos = pos;
						break;
					}
				}
				
				if(summonAnchorPos != null)
				{
					// If the block entity here is not a RitualTableBlockEntity, nothing is linked
					// and the tag is left intact.
					if(level.m_7702_(clickedPos) instanceof RitualTableBlockEntity blockEntity)
					{
						blockEntity.link(summonAnchorPos);
						
						// The tag is cleared after linking, so a further link needs ReadyToLink
						// and the position set again.
						clearNBT(nbt);
						
						ModCriteriaTriggers.SPIRITUAL_BOND.triggerForEntity(player);
						
						// Both chat messages are shown only when level.f_46443_ is true.
						if(level.f_46443_)
						{
							player.m_5661_(Component.m_237113_("Linked Ritual table to " + summonAnchorPos.m_123341_() + ", " + summonAnchorPos.m_123342_() + ", " + summonAnchorPos.m_123343_())
									.m_130944_(ChatFormatting.BLUE, ChatFormatting.ITALIC), false);
						}
					}
				}
				else
				{
					// The tag is cleared on a failed search too, so the player must set the anchor
					// position again before retrying.
					clearNBT(nbt);
					
					if(level.f_46443_)
					{
						player.m_5661_(
								Component.m_237113_(
										"No summon anchor can be found nearby. Please make sure your summon anchor is at least in a radius of "
												+ RANGE + " blocks from your ritual table").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD),
										false);
					}
				}
			}
		}
		
		// Every path falls through to the base Item result; this method never returns its own
		// result.
		return super.m_6225_(pContext);
	}
	
	
	/**
	 * Removes all four keys that the linking check reads.
	 */
	private void clearNBT(CompoundTag nbt)
	{
		nbt.m_128473_("ReadyToLink");
		nbt.m_128473_("PosX");
		nbt.m_128473_("PosY");
		nbt.m_128473_("PosZ");
	}	
}
