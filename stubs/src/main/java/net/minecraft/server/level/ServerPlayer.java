// Stand-in of Minecraft's ServerPlayer for this project: a player on the server side; logIn joins it to its level as the one client's player, as the player list does.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.simple.SimpleChannel;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    public void logIn() {
        m_9236_().m_7967_(this);
        SimpleChannel.clientPlayer = this;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(this));
    }
}
