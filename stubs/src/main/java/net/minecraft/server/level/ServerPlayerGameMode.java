// Stand-in of Minecraft's ServerPlayerGameMode for this project: a player's right-click on a block in the game's order (the block's use unless sneaking with an item in hand, then the item's useOn); the client's game mode runs the same steps on its side.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    public static InteractionResult m_7179_(Player player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.m_8055_(hit.m_82425_());
        if (!player.m_6144_() || player.m_21205_().m_41619_() && player.m_21206_().m_41619_()) {
            InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), player, hand, hit);
            if (result.m_19077_()) return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }
}
