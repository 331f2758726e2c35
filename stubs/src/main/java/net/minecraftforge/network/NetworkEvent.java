// Stand-in of Forge's NetworkEvent for this project: the context a packet handler runs with on the receiving side.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import org.jetbrains.annotations.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        @Nullable private final ServerPlayer sender;

        public Context(@Nullable ServerPlayer pSender) { this.sender = pSender; }

        @Nullable public ServerPlayer getSender() { return sender; }

        public CompletableFuture<Void> enqueueWork(Runnable pWork) {
            pWork.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean pHandled) {}
    }
}
