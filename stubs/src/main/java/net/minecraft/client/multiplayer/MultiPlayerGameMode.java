// Stand-in of Minecraft's MultiPlayerGameMode for this project: the local player's right-click runs on the client's level, then, as its packet would, for the player the client is logged in as (with the client's sneaking).
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.simple.SimpleChannel;

public class MultiPlayerGameMode {
    public InteractionResult m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        InteractionResult result = ServerPlayerGameMode.m_7179_(player, player.m_9236_(), player.m_21120_(hand), hand, hit);
        ServerPlayer server = SimpleChannel.clientPlayer;
        if (server != null) {
            server.m_20260_(player.m_6144_());
            ServerPlayerGameMode.m_7179_(server, server.m_9236_(), server.m_21120_(hand), hand, hit);
        }
        return result;
    }
}
