/*
 * Tests fossil discovery from end to end: server ticks record a held fossil in
 * FossilsDiscoveredData, that data is saved and reloaded, logging in copies it to the client, and
 * a client tick queues a FossilToast. A discovery made in another level of the same server goes
 * into the overworld's list, the one login reads. joinClient and leaveClient build and reset the
 * client state held by the single Minecraft.m_91087_() instance, which KnowledgeBookTest also
 * uses. leaveClient must run after each test, or one test's client leaks into the next.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.client.gui.FossilToast;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.data.FossilsDiscoveredData;
import net.weltania.resurrected.registry.ItemRegistry;

class FossilDiscoveryTest {

    // A server world that discovered these fossils, its player logging in, and the client's level and player.
    static LocalPlayer joinClient(Item... discovered) {
        // Loading first makes the registries ready before any ItemRegistry entry is read.
        TestGame.load();
        ServerLevel server = new ServerLevel();
        // Discoveries are recorded before the login, so the login sync has them to carry.
        for (Item fossil : discovered) FossilsDiscoveredData.get(server).addDiscoveredFossil(fossil);
        // Logging in is what copies the server list into the client copy; no tick is needed.
        new ServerPlayer(server).logIn();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        // The player is added to the client level so that the level's tick reaches it.
        mc.f_91073_.m_7967_(mc.f_91074_);
        // Clearing the queue keeps toasts from an earlier test out of later counts.
        mc.m_91300_().queued.clear();
        return mc.f_91074_;
    }

    @AfterEach
    void leaveClient() {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91080_ = null;
        mc.f_91074_ = null;
        mc.f_91073_ = null;
        mc.m_91300_().queued.clear();
        SimpleChannel.clientPlayer = null;
        FossilsDiscoveredData.setClientData(null);
    }

    private static boolean gottaCatchEmAll(ServerPlayer player) {
        // True when any recorded trigger belongs to this exact player object and has the path
        // gotta_catch_em_all, so triggers fired for other players do not count.
        return CriteriaTriggers.FIRED.stream().anyMatch(f -> f.player() == player && f.trigger().m_135815_().equals("gotta_catch_em_all"));
    }

    @Test
    void serverTickRecordsHeldFossilOnceSavesItAndAllSevenFireGottaCatchEmAll() {
        TestGame.load();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        Item dallasaurus = ItemRegistry.DALLASAURUS_FOSSIL.get();
        player.m_150109_().f_35974_.set(0, new ItemStack(dallasaurus));

        // Two ticks with the same fossil held must still leave one entry, so a repeated sighting
        // is not added again.
        level.tick();
        level.tick();

        assertEquals(List.of(dallasaurus), FossilsDiscoveredData.get(level).discoveredFossils);
        assertFalse(gottaCatchEmAll(player));
        // Saving writes into the storage's saved data, and a new ServerLevel built from it must
        // read back the same list.
        level.m_8895_().m_78151_();
        assertEquals(List.of(dallasaurus), FossilsDiscoveredData.get(new ServerLevel(level.m_8895_().saved)).discoveredFossils);

        // Slot 0 still holds the first fossil, so the tagged fossils fill the slots from 1 on.
        List<Item> all = ForgeRegistries.ITEMS.tags().getTag(ResurrectedItemTags.DINOSAUR_FOSSILS).stream().toList();
        for (int i = 0; i < all.size(); i++) player.m_150109_().f_35974_.set(i + 1, new ItemStack(all.get(i)));
        level.tick();

        // One tick records every newly held fossil at once. The size is 7 only if a fossil already
        // recorded is not counted twice, and holding the whole set fires the advancement.
        assertEquals(7, FossilsDiscoveredData.get(level).discoveredFossils.size());
        assertTrue(gottaCatchEmAll(player));
    }

    @Test
    void loginSyncsTheDimensionsFossilsToTheClientCopy() {
        TestGame.load();
        // Clears any client copy left by earlier tests, so the null check sees a client before any
        // login.
        FossilsDiscoveredData.setClientData(null);
        ClientLevel clientLevel = new ClientLevel();
        assertNull(FossilsDiscoveredData.get(clientLevel));

        Item trex = ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get(), tylosaurus = ItemRegistry.TYLOSAURUS_FOSSIL.get();
        joinClient(trex, tylosaurus);

        // The client level made before login now reads the synced list, in discovery order.
        assertEquals(List.of(trex, tylosaurus), FossilsDiscoveredData.get(clientLevel).discoveredFossils);
    }

    @Test
    void aFossilFoundInAnotherDimensionIsInTheOverworldsListThatLoginSyncs() {
        TestGame.load();
        // Both levels share one server, which is how the nether's discovery reaches the
        // overworld's data.
        ServerLevel overworld = new ServerLevel(), nether = new ServerLevel(overworld.m_7654_());
        ServerPlayer player = new ServerPlayer(nether);
        nether.m_7967_(player);
        Item saurichthys = ItemRegistry.SAURICHTHYS_FOSSIL.get();
        player.m_150109_().f_35974_.set(0, new ItemStack(saurichthys));
        nether.tick();

        assertEquals(List.of(saurichthys), FossilsDiscoveredData.get(overworld).discoveredFossils);
        new ServerPlayer(overworld).logIn();
        // A brand-new client level reads the same synced copy, so the client data is not tied to
        // one level object.
        assertEquals(List.of(saurichthys), FossilsDiscoveredData.get(new ClientLevel()).discoveredFossils);
    }

    @Test
    void clientTickQueuesOneToastThatDrawsPlaysOnceAndHidesAfterFiveSeconds() {
        LocalPlayer player = joinClient();
        Item carnotaurus = ItemRegistry.CARNOTAURUS_FOSSIL.get();
        player.m_150109_().f_35974_.set(3, new ItemStack(carnotaurus));

        // Two ticks with the same fossil held still give one list entry and one toast.
        player.m_9236_().tick();
        player.m_9236_().tick();

        assertEquals(List.of(carnotaurus), FossilsDiscoveredData.get(player.m_9236_()).discoveredFossils);
        ToastComponent toasts = Minecraft.m_91087_().m_91300_();
        assertEquals(1, toasts.queued.size());
        assertTrue(toasts.queued.peek() instanceof FossilToast);

        int soundsBefore = Minecraft.m_91087_().m_91106_().played.size();
        GuiGraphics first = new GuiGraphics();
        // The toast is first drawn at 1000 ms; it must stay queued through 5900 and be gone at
        // 6000, 5000 ms after its first draw.
        toasts.render(first, 1000);
        assertEquals("New entry in Knowledge Book unlocked!", String.join("", first.texts).trim());
        assertEquals(carnotaurus, first.items.get(0).m_41720_());
        for (long now = 1100; now < 6000; now += 100) toasts.render(new GuiGraphics(), now);
        assertEquals(1, toasts.queued.size());
        toasts.render(new GuiGraphics(), 6000);

        assertTrue(toasts.queued.isEmpty());
        List<SoundInstance> played = Minecraft.m_91087_().m_91106_().played;
        // Only sounds added after soundsBefore are compared, so the in sound plays once over all
        // those draws.
        assertEquals(List.of("minecraft:ui.toast.in"), played.subList(soundsBefore, played.size()).stream().map(s -> s.m_7904_().toString()).toList());
    }
}
