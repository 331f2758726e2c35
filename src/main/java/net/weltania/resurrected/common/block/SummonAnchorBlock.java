/*
 * Block that, when a player uses it while holding the SKULL_SEPTER stack, records this block's
 * coordinates in the stack's tag under PosX, PosY and PosZ, sets ReadyToLink, and shows a message
 * about linking with a Ritual table. The parent handler's result is returned whether or not the
 * tag was written.
 */
package net.weltania.resurrected.common.block;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.weltania.resurrected.registry.ItemRegistry;

public class SummonAnchorBlock extends Block{

	public SummonAnchorBlock(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_150930_(ItemRegistry.SKULL_SEPTER.get())) {
			CompoundTag nbt = stack.m_41784_();
			// The tag is written only while ReadyToLink reads false. Once a position is stored,
			// using a second anchor cannot overwrite it until something clears that flag.
			if (!nbt.m_128471_("ReadyToLink")) {
				nbt.m_128379_("ReadyToLink", true);
				nbt.m_128405_("PosX", pos.m_123341_());
				nbt.m_128405_("PosY", pos.m_123342_());
				nbt.m_128405_("PosZ", pos.m_123343_());
				if (level.f_46443_) {
					player.m_5661_(Component.m_237113_("Ready to link Summon Anchor with Ritual table").m_130944_(ChatFormatting.BLUE, ChatFormatting.ITALIC), false);
				}
			}
		}
		// Reached on every path, including right after the tag is written.
		return super.m_6227_(state, level, pos, player, hand, hit);
	}
}
