package net.weltania.resurrected.networking.packet;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.data.FossilsDiscoveredData;

/**
 * Sent from the server to a client: the fossils discovered in the world. The client
 * keeps them as its copy of FossilsDiscoveredData.
 */
public class SyncFossilDataPacket {
    private final List<Item> fossils;

    public SyncFossilDataPacket(FossilsDiscoveredData data) {
        this.fossils = new ArrayList<>(data.discoveredFossils);
    }

    /**
     * Must read in the order encode writes: the count, then each item id.
     */
    public SyncFossilDataPacket(FriendlyByteBuf buffer) {
        this.fossils = new ArrayList<>();
        int count = buffer.readInt();
        for (int i = 0; i < count; i++) {
            fossils.add(ForgeRegistries.ITEMS.getValue(buffer.m_130281_()));
        }
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.writeInt(fossils.size());
        for (Item item : fossils) {
            buffer.m_130085_(ForgeRegistries.ITEMS.getKey(item));
        }
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            FossilsDiscoveredData data = new FossilsDiscoveredData();
            data.discoveredFossils.addAll(fossils);
            FossilsDiscoveredData.setClientData(data);
        });
        context.setPacketHandled(true);
    }
}
