/*
 * Defines a book item that, on each use, plays a sound at the player's position and asks
 * Resurrected.PROXY to open the book screen. It then returns whatever the base Item handling
 * gives.
 */
package net.weltania.resurrected.common.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.weltania.resurrected.Resurrected;

public class KnowledgeBookItem extends Item
{
	public KnowledgeBookItem(Properties properties)
	{
		super(properties);
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
	{
		level.m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11713_, SoundSource.PLAYERS, 1f, 1f);
		
		// The sound is played before the proxy call, so it plays on every use.
		Resurrected.PROXY.openBookGUI();
		
		return super.m_7203_(level, player, hand);
	}
}
