/*
 * Keeps one world-wide list of the fossil items players have discovered, saved with the server's
 * data and mirrored to clients. On the server, get loads or creates the stored instance. On the
 * client it returns whatever setClientData last stored, which is null until a sync arrives. Each
 * login sends the server copy to the joining player through SyncFossilDataPacket.
 */
package net.weltania.resurrected.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.networking.PacketHandler;
import net.weltania.resurrected.networking.packet.SyncFossilDataPacket;
import net.weltania.resurrected.util.Helper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FossilsDiscoveredData extends SavedData {

    /**
     * Client-side copy; only setClientData changes it, and it stays null on a dedicated server.
     */
    private static FossilsDiscoveredData clientData = null;

    /**
     * The list is not sorted; order follows discovery order, or saved order after a load.
     */
    public List<Item> discoveredFossils = new ArrayList<>();

    public FossilsDiscoveredData() {
    }

    /**
     * Used by the saved data storage to rebuild the list from disk.
     */
    public FossilsDiscoveredData(CompoundTag nbt) {
        this.load(nbt);
    }

    public static FossilsDiscoveredData get(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            // Loads the saved "fossils_discovered" entry or creates an empty one. Storage belongs
            // to the overworld, so every dimension shares one list.
            return serverLevel.m_7654_().m_129783_().m_8895_().m_164861_(FossilsDiscoveredData::new, FossilsDiscoveredData::new, "fossils_discovered");
        }
        // On a client before any sync, or on a level of another kind, this is null, so callers
        // must check.
        return clientData;
    }

    /**
     * Adding an item that is already present does nothing, so the list holds each item at most
     * once.
     */
    public void addDiscoveredFossil(Item item){
        if(!discoveredFossils.contains(item)){
            discoveredFossils.add(item);
            // Flags the data as changed so the new entry is written on the next save.
            m_77762_();
        }
    }

    public boolean hasDiscoveredFossil(Item item){
        return discoveredFossils.contains(item);
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag listTag = new ListTag();
        for(Item item : discoveredFossils) {
            CompoundTag itemTag = new CompoundTag();
            // Writes only the path of the item's registry key, not its namespace.
            itemTag.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).m_135815_());
            listTag.add(itemTag);
        }
        compound.m_128365_("DiscoveredFossils", listTag);
        return compound;
    }

    /**
     * Appends without clearing; the constructor calls it on a fresh, empty list.
     */
    public void load(CompoundTag compound){
        // Type 10 selects compound entries, matching the compounds the save method writes.
        ListTag listTag = compound.m_128437_("DiscoveredFossils", 10);
        for(Tag tag : listTag) {
            CompoundTag itemTag = (CompoundTag)tag;
            // Rebuilds the key from the stored path alone through Helper.createResource, so
            // lookups use whatever namespace that helper supplies; items resolving to null are
            // dropped.
            Item item = ForgeRegistries.ITEMS.getValue(Helper.createResource(itemTag.m_128461_("id")));
            if (item != null){
                discoveredFossils.add(item);
            }
        }
    }

    public static void setClientData(FossilsDiscoveredData data) {
        clientData = data;
    }

    @SubscribeEvent
    public static void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Server only: sends the list to the player logging in.
        if(!event.getEntity().m_9236_().f_46443_){
            // The level is known to be server-side here, so get reads the stored data.
            FossilsDiscoveredData data = get(event.getEntity().m_9236_());
            if(data != null){
                PacketHandler.sendToPlayer(new SyncFossilDataPacket(data), (ServerPlayer) event.getEntity());
            }
        }
    }
}
