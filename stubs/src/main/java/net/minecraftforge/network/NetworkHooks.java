// Stand-in of Forge's NetworkHooks for this project: opening a menu for a player.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer pPlayer, MenuProvider pProvider, BlockPos pPos) {}
}
