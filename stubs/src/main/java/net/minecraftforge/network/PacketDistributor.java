// Stand-in of Forge's PacketDistributor for this project: who a client-bound packet goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

    /**
     * The supplier runs here, once, while Forge calls it only when the packet is sent.
     */
    public PacketTarget with(Supplier<T> pTarget) { return new PacketTarget(this, pTarget.get()); }

    public PacketTarget noArg() { return new PacketTarget(this, null); }

    public record PacketTarget(PacketDistributor<?> distributor, Object target) {}
}
