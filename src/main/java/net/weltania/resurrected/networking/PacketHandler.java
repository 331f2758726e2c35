/*
 * Builds one Forge SimpleChannel for the mod's packets, registers the three message types on it,
 * and wraps the channel's send calls for the common targets. The register method must run before
 * any send, and client and server must register in the same order, because each message's
 * discriminator comes from the running counter. A connection is accepted only when the remote
 * protocol string equals PROTOCOL_VERSION.
 */
package net.weltania.resurrected.networking;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.weltania.resurrected.networking.packet.DanceEntityPacket;
import net.weltania.resurrected.networking.packet.SyncFossilDataPacket;
import net.weltania.resurrected.networking.packet.SyncMobEffectPacket;
import net.weltania.resurrected.util.Helper;

public class PacketHandler {

	/**
	 * Next discriminator, taken and incremented once per registration, so the current order gives
	 * 0 to fossil data, 1 to mob effect and 2 to dance; reordering the calls shifts every id.
	 */
	private static int id = 0;
	/**
	 * Both acceptance checks compare against this exact string, so changing it makes peers that
	 * still use the old string incompatible.
	 */
	private static final String PROTOCOL_VERSION = "1";
	
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
			Helper.createResource("networking"),
			() -> PROTOCOL_VERSION,
			version -> PROTOCOL_VERSION.equals(version),
			version -> PROTOCOL_VERSION.equals(version));
	
	public static void register() {
		INSTANCE.registerMessage(id++, SyncFossilDataPacket.class, SyncFossilDataPacket::encode, SyncFossilDataPacket::new, SyncFossilDataPacket::handle);
		INSTANCE.registerMessage(id++, SyncMobEffectPacket.class, SyncMobEffectPacket::encode, SyncMobEffectPacket::new, SyncMobEffectPacket::handle);
		INSTANCE.registerMessage(id++, DanceEntityPacket.class, DanceEntityPacket::encode, DanceEntityPacket::new, DanceEntityPacket::handle);
	}
	
	public static void sendToServer(Object msg) {
		INSTANCE.sendToServer(msg);
	}
	
	/**
	 * Broadcasts to every connected client, with no target argument.
	 */
	public static void sendToAllClients(Object msg) {
		INSTANCE.send(PacketDistributor.ALL.noArg(), msg);
	}
	
	public static void sendToPlayer(Object msg, ServerPlayer player) {
		INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), msg);
	}
	
	/**
	 * Targets the players tracking the given entity instead of one fixed player.
	 */
	public static void sendToEntity(Object msg, Entity entity) {
		INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), msg);
	}
}
