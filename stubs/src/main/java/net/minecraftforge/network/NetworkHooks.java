// Stand-in of Forge's NetworkHooks for this project: opens a menu for a server player and, when it is the one client's player, the menu type's client menu (built from the written position) and its registered screen on the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHooks {
    private static int containerCounter;

    public static void openScreen(ServerPlayer pPlayer, MenuProvider pProvider, BlockPos pPos) {
        int id = containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = pProvider.m_7208_(id, pPlayer.m_150109_(), pPlayer);
        if (menu == null) return;
        pPlayer.f_36096_ = menu;
        if (FMLEnvironment.dist == Dist.CLIENT && pPlayer == SimpleChannel.clientPlayer)
            openOnClient(menu.m_6772_(), id, pProvider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pPos));
    }

    private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, int id, Component title, FriendlyByteBuf extraData) {
        Minecraft mc = Minecraft.m_91087_();
        MenuScreens.getScreenFactory(type, mc, id, title).ifPresent(factory -> {
            T menu = type.create(id, mc.f_91074_.m_150109_(), extraData);
            mc.f_91074_.f_36096_ = menu;
            mc.m_91152_(factory.m_96214_(menu, mc.f_91074_.m_150109_(), title));
        });
    }
}
