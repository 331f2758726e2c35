/*
 * Carries one mob effect instance from the server to a client as plain fields, so the client can
 * rebuild it there. The instance constructor copies the fields on the sending side. encode writes
 * them, and the buffer constructor reads them back in the same order. handle queues the rebuild
 * onto the client's work queue, where the entity is found by its numeric id and given a new
 * instance made from the copied fields.
 */
package net.weltania.resurrected.networking.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sent from the server to the clients tracking an entity: one effect instance to put on the
 * client-side entity with the same id. A duration of 0 marks an effect that ran out.
 */
public class SyncMobEffectPacket {
    private final int entityId;
    private final MobEffect effect;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    /**
     * Copies each field out of the instance now, so later changes to the server-side instance do
     * not reach the packet.
     */
    public SyncMobEffectPacket(int entityId, MobEffectInstance effectInstance) {
        this.entityId = entityId;
        this.effect = effectInstance.m_19544_();
        this.duration = effectInstance.m_19557_();
        this.amplifier = effectInstance.m_19564_();
        this.ambient = effectInstance.m_19571_();
        this.visible = effectInstance.m_19572_();
        this.showIcon = effectInstance.m_19575_();
    }

    /**
     * Must read in the order encode writes.
     */
    public SyncMobEffectPacket(FriendlyByteBuf buffer) {
        this.entityId = buffer.readInt();
        // The effect travels as its registry key rather than as an object, and is looked up again
        // in the client's effect registry.
        this.effect = ForgeRegistries.MOB_EFFECTS.getValue(buffer.m_130281_());
        this.duration = buffer.readInt();
        this.amplifier = buffer.readInt();
        this.ambient = buffer.readBoolean();
        this.visible = buffer.readBoolean();
        this.showIcon = buffer.readBoolean();
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(entityId);
        buffer.m_130085_(ForgeRegistries.MOB_EFFECTS.getKey(effect));
        buffer.writeInt(duration);
        buffer.writeInt(amplifier);
        buffer.writeBoolean(ambient);
        buffer.writeBoolean(visible);
        buffer.writeBoolean(showIcon);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Client only: the client level is reached on the client dist alone.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // The id only matches if the client level already holds that entity. If no entity has
            // the id, or the entity is not a LivingEntity, the packet does nothing.
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
            if (entity instanceof LivingEntity livingEntity) {
                // A new instance is built from the copied fields, not reused, because the sender's
                // instance never crosses the wire.
                livingEntity.m_7292_(new MobEffectInstance(effect, duration, amplifier, ambient, visible, showIcon));
            }
        }));
        // Marked handled straight away, even though the queued work runs later.
        context.setPacketHandled(true);
    }
}
