/*
 * Turns a fossil block into a marked fossil block when a player uses it while holding a pickaxe of
 * a high enough tier. In that case the held stack takes 1 damage, the block is swapped, a sound
 * plays at the player's position and the hand swings. Any other item leaves the block as it was.
 */
package net.weltania.resurrected.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.weltania.resurrected.registry.BlockRegistry;

public class FossilBlock extends Block {
    public FossilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack stack = pPlayer.m_21120_(pHand);
         // Only pickaxes whose tier value from m_6604_ is above 2 qualify; a value of 2 or lower
         // does nothing.
         if (stack.m_41720_() instanceof PickaxeItem pickaxe && pickaxe.m_43314_().m_6604_() > 2) {
             stack.m_41622_(1, pPlayer, player -> player.m_21190_(pHand));
             // The new block is placed in its default state, so no property carries over from the
             // old one.
             pLevel.m_46597_(pPos, BlockRegistry.MARKED_FOSSIL_BLOCK.get().m_49966_());
             pLevel.m_6263_(pPlayer, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
             pPlayer.m_6674_(pHand);
         }
        // The base result is returned whether or not the block was marked. Nothing here checks the
        // side, so these steps run on whichever side calls the method.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
}
