/*
 * Carries a request from client to server to start or stop a dancing mob, named by entity id,
 * together with the jukebox position it dances to. The buffer constructor must read fields in
 * exactly the order encode writes them: id, flag, then position. The handle method applies the
 * change on the main thread through enqueueWork and acts only when a sender exists, so the packet
 * has no effect when it arrives on a client.
 */
package net.weltania.resurrected.networking.packet;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.weltania.resurrected.common.entity.IDances;

public class DanceEntityPacket {
	private boolean dancing;
    private int entityId;
    private BlockPos jukeboxPos;

    public DanceEntityPacket(int entityId, boolean dancing, BlockPos jukeboxPos) {
        this.entityId = entityId;
        this.dancing = dancing;
        this.jukeboxPos = jukeboxPos;
    }

    /**
     * Decoder passed to the channel; if this read order drifts from encode, every field after the
     * mismatch is misread.
     */
    public DanceEntityPacket(FriendlyByteBuf buffer) {
    	this.entityId = buffer.readInt();
        this.dancing = buffer.readBoolean();
        this.jukeboxPos = buffer.m_130135_();
    }

    public void encode(FriendlyByteBuf buffer) {
    	buffer.writeInt(entityId);
    	buffer.writeBoolean(dancing);
    	buffer.m_130064_(jukeboxPos);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
        	// Server side only
            Player player = context.getSender();
            // The id is resolved through the sender's m_9236_ result; an id not found there, or an
            // entity that does not implement IDances, is silently ignored.
            if (player != null && player.m_9236_() != null) {
                Entity entity = player.m_9236_().m_6815_(entityId);
                if (entity instanceof IDances danceMob) {
                	danceMob.setDancing(dancing);
                	// A start request stores the sent position, while a stop request clears it to
                	// null whatever position the packet carried.
                	if (dancing) {
                		danceMob.setJukeboxPos(jukeboxPos);
                	}
                	else {
                		danceMob.setJukeboxPos(null);
                	}
                }
            }
        });
        // Marked as handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }
}
