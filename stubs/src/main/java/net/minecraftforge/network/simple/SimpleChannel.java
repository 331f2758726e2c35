// Stand-in of Forge's SimpleChannel for this project: each sent message is encoded, decoded and handled on the receiving side; the one client of this JVM is logged in as clientPlayer.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();
    public static ServerPlayer clientPlayer;
    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

    private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public SimpleChannel(ResourceLocation pName) {
        this.name = pName;
        CHANNELS.put(pName, this);
    }

    @Override
    public String toString() { return codecs.keySet().stream().map(Class::getSimpleName).toList().toString(); }

    public <M> void registerMessage(int pIndex, Class<M> pType, BiConsumer<M, FriendlyByteBuf> pEncoder, Function<FriendlyByteBuf, M> pDecoder, BiConsumer<M, Supplier<NetworkEvent.Context>> pHandler) {
        for (Codec<?> codec : codecs.values()) {
            if (codec.index() == pIndex) throw new IllegalArgumentException("Duplicate message index " + pIndex + " on " + name);
        }
        codecs.put(pType, new Codec<>(pIndex, pEncoder, pDecoder, pHandler));
    }

    /**
     * The message is encoded, decoded and handled at once on the calling thread, with clientPlayer
     * as sender, while Forge sends it over the connection.
     */
    public <M> void sendToServer(M pMessage) { deliver(pMessage, new NetworkEvent.Context(clientPlayer)); }

    public <M> void send(PacketDistributor.PacketTarget pTarget, M pMessage) {
        // Nothing is delivered unless a client player is logged in on a client JVM, and that one
        // local client stands for every receiver.
        if (clientPlayer == null || FMLEnvironment.dist != Dist.CLIENT) return;
        if (pTarget.distributor() == PacketDistributor.PLAYER && pTarget.target() != clientPlayer) return;
        if (pTarget.distributor() == PacketDistributor.TRACKING_ENTITY && pTarget.target() == clientPlayer) return;
        deliver(pMessage, new NetworkEvent.Context(null));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M pMessage, NetworkEvent.Context pContext) {
        Codec<M> codec = (Codec<M>) codecs.get(pMessage.getClass());
        if (codec == null) throw new IllegalArgumentException("Message " + pMessage.getClass().getName() + " is not registered on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder().accept(pMessage, buf);
        M received = codec.decoder().apply(buf);
        codec.handler().accept(received, () -> pContext);
    }
}
