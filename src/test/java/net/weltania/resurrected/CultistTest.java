/*
 * Exercises the Cultist in a CreaturesIIIWorld test world: how spawns split between alchemists and
 * fighters, the alchemist's leading potion throw and the fighter's melee, dancing beside a
 * jukebox, and a dancing Cultist picking no target. The cultist helper re-spawns until it gets the
 * wanted kind. The dance helper puts a client-side copy and a disc-playing jukebox beside a server
 * Cultist. dance writes a client level and a client player into static fields, so leaveTheClient
 * clears both after each test; otherwise one test's client would leak into the next.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.CreaturesIIIWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.simple.SimpleChannel;
import net.weltania.resurrected.common.entity.Cultist;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;

class CultistTest {

    /**
     * The stack each alchemist must hold and throw. It is compared with ItemStack.m_150942_ both
     * against the item a spawned Cultist holds and against the item a thrown potion carries.
     */
    private static final ItemStack POTION = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43582_);
    /**
     * Where dance places a jukebox on both the server and the client level; the dance test later
     * removes the block here on each side to end the dance.
     */
    private static final BlockPos JUKEBOX = new BlockPos(2, 1, 0);

    @AfterEach
    void leaveTheClient() {
        // Both fields are static, so they stay set across tests unless cleared here.
        Minecraft.m_91087_().f_91073_ = null;
        SimpleChannel.clientPlayer = null;
    }

    /**
     * Spawns from the Cultist spawn egg until isAlchemist equals the wanted flag. Each miss is
     * removed from the level's entity map by its id, so it takes no part in later ticks. The loop
     * has no cap and ends only on a match; the first test shows a match comes about half the time.
     */
    private static Cultist cultist(ServerPlayer player, boolean alchemist) {
        while (true) {
            Cultist cultist = spawn(player, ItemRegistry.CULTIST_SPAWN_EGG.get());
            if (cultist.isAlchemist() == alchemist) return cultist;
            player.m_9236_().entities.remove(cultist.m_19879_());
        }
    }

    /** A disc goes into a jukebox beside the Cultist's copy on the client; the server has the jukebox too. */
    private static Cultist dance(ServerPlayer player, Cultist cultist) {
        // A fresh client level is stored in the game's static field. The copy made on it takes the
        // server Cultist's id and position, as the game's sync would, so both sides refer to the
        // same entity.
        ClientLevel client = Minecraft.m_91087_().f_91073_ = new ClientLevel();
        SimpleChannel.clientPlayer = player;
        Cultist copy = EntityRegistry.CULTIST.get().m_20615_(client);
        copy.m_20234_(cultist.m_19879_());
        copy.m_20219_(cultist.m_20182_());
        client.m_7967_(copy);
        // The jukebox block goes on both levels, but only the client one gets a record. The dance
        // test shows that the client copy noticing it is what sets the server Cultist dancing.
        player.m_9236_().m_46597_(JUKEBOX, Blocks.f_50131_.m_49966_());
        client.m_46597_(JUKEBOX, Blocks.f_50131_.m_49966_());
        ((JukeboxBlockEntity) client.m_7702_(JUKEBOX)).setRecord(new ItemStack(ItemRegistry.MUSIC_DISC_THE_CAMPS.get()));
        return copy;
    }

    @Test
    void aboutHalfSpawnAsAlchemistsWithAPotionTheOthersHoldTheDaggerOrAPickaxe() {
        ServerPlayer player = player(level(1), 2.5, 1, 0.5);
        Map<Object, Integer> held = new HashMap<>();
        // Runs 400 spawns. Each must hold POTION exactly when it is an alchemist. The tally counts
        // alchemists under one key and fighters under the item they hold.
        for (int i = 0; i < 400; i++) {
            Cultist cultist = spawn(player, ItemRegistry.CULTIST_SPAWN_EGG.get());
            assertEquals(cultist.isAlchemist(), ItemStack.m_150942_(POTION, cultist.m_21205_()));
            held.merge(cultist.isAlchemist() ? "alchemist" : cultist.m_21205_().m_41720_(), 1, Integer::sum);
        }
        // Exactly four outcomes are allowed. The bounds allow 200±40 alchemists, about half, and
        // 100±35 dagger fighters, about half of the rest; the two vanilla items share what
        // remains.
        assertEquals(Set.of("alchemist", ItemRegistry.KENTRO_DAGGER.get(), Items.f_42390_, Items.f_42385_), held.keySet());
        assertTrue(Math.abs(held.get("alchemist") - 200) < 40 && Math.abs(held.get(ItemRegistry.KENTRO_DAGGER.get()) - 100) < 35, held.toString());
        // An alchemist saved to NBT and loaded into a fresh Cultist must still report isAlchemist.
        CompoundTag saved = new CompoundTag();
        cultist(player, true).m_7380_(saved);
        Cultist loaded = EntityRegistry.CULTIST.get().m_20615_(player.m_9236_());
        loaded.m_7378_(saved);
        assertTrue(loaded.isAlchemist(), "\"Alchemist\" survives a save and load");
    }

    @Test
    void anAlchemistThrowsItsPotionAheadOfItsMovingTargetAndAFighterWalksUpAndHits() {
        ServerPlayer player = player(level(20), 8.5, 1, 0.5);
        ServerLevel level = (ServerLevel) player.m_9236_();
        Cultist alchemist = cultist(player, true);
        level.m_7967_(player);
        ThrownPotion potion = null;
        // vz pushes the player 0.05 along z every tick. x and z hold the player's position from
        // just before the tick in which a potion first appears.
        double x = 0, z = 0, vz = 0.05;
        // Ticks up to 1000 times, stopping as soon as any ThrownPotion exists in the level.
        for (int i = 0; i < 1000 && potion == null; i++) {
            player.m_20334_(0, 0, vz);
            x = player.m_20185_();
            z = player.m_20189_();
            level.tick();
            potion = (ThrownPotion) level.entities.values().stream().filter(ThrownPotion.class::isInstance).findFirst().orElse(null);
        }
        assertSame(alchemist, potion.m_19749_());
        assertTrue(ItemStack.m_150942_(POTION, potion.m_7846_()));
        // led is the angle from the potion to where the player will be one tick later (z + vz).
        // The potion's velocity must point there within 1e-9. It must also differ by more than
        // 1e-3 from the angle to the player's current spot, which shows the throw leads the target
        // rather than aiming at where it stands.
        double led = Math.atan2(z + vz - potion.m_20189_(), x - potion.m_20185_());
        assertEquals(led, Math.atan2(potion.m_20184_().f_82481_, potion.m_20184_().f_82479_), 1.0E-9, "aimed where the target is next tick");
        assertNotEquals(led, Math.atan2(z - potion.m_20189_(), x - potion.m_20185_()), 1.0E-3);
        // Keeps moving the player until the potion reports m_213877_ or 100 ticks pass.
        for (int i = 0; i < 100 && !potion.m_213877_(); i++) {
            player.m_20334_(0, 0, vz);
            level.tick();
        }
        assertTrue(potion.m_213877_(), "the potion breaks where it lands");
        assertTrue(player.m_21223_() < player.m_21233_(), "and Harming hurts the player at once");
        assertSame(alchemist, player.m_21188_());

        // A fresh level with the player 6 blocks out tests the fighter. Ticking stops as soon as
        // the player's health drops below its maximum, and the fighter must then be the last
        // attacker.
        player = player(level(20), 6.5, 1, 0.5);
        level = (ServerLevel) player.m_9236_();
        Cultist fighter = cultist(player, false);
        level.m_7967_(player);
        for (int i = 0; i < 1000 && player.m_21223_() == player.m_21233_(); i++) level.tick();
        assertSame(fighter, player.m_21188_(), "the fighter walks up to the player and hits it");
    }

    @Test
    void aJukeboxMakesTheCultistDanceInPlaceUntilItIsRemoved() {
        ServerPlayer player = player(level(20), 2.5, 1, 3.5);
        ServerLevel level = (ServerLevel) player.m_9236_();
        Cultist cultist = spawn(player, ItemRegistry.CULTIST_SPAWN_EGG.get());
        Cultist copy = dance(player, cultist);
        // Only dance has run, with no server tick yet, and the server Cultist must already be
        // dancing.
        assertTrue(cultist.isDancing(), "the client's Cultist tells the server it dances");
        // Nothing here syncs the flag back to the client, so the server's flag is copied onto the
        // copy by hand before the client level ticks.
        copy.setDancing(cultist.isDancing());
        copy.m_9236_().tick();
        assertTrue(copy.danceState.m_216984_(), "the client plays the dance");

        // Ticks up to 3000 times until the navigation's m_26571_ turns false, which the message
        // reads as the Cultist wanting to stroll.
        for (int i = 0; i < 3000 && cultist.m_21573_().m_26571_(); i++) level.tick();
        assertFalse(cultist.m_21573_().m_26571_(), "it wants to stroll somewhere");
        // The position 20 ticks later must match exactly; comparing the Vec3 strings fails on even
        // a tiny drift.
        Vec3 at = cultist.m_20182_();
        for (int i = 0; i < 20; i++) level.tick();
        assertTrue(cultist.isDancing());
        assertEquals(at.toString(), cultist.m_20182_().toString(), "but dances in place");

        // Removing the server jukebox ends the dance after one tick. The client is then updated by
        // hand in the same way as above, and its dance state must stop.
        level.m_46961_(JUKEBOX, false);
        level.tick();
        assertFalse(cultist.isDancing(), "the jukebox is gone");
        copy.m_9236_().m_46961_(JUKEBOX, false);
        copy.setDancing(cultist.isDancing());
        copy.m_9236_().tick();
        assertFalse(copy.danceState.m_216984_());
    }

    @Test
    void aDancingCultistPicksNoTargetAndNeitherHitsNorThrows() {
        ServerPlayer player = player(level(20), 3.5, 1, 0.5);
        ServerLevel level = (ServerLevel) player.m_9236_();
        // Each Cultist gets its own dance call. The second call replaces the static client level,
        // so only the fighter's copy stays on the installed client.
        Cultist alchemist = cultist(player, true), fighter = cultist(player, false);
        dance(player, alchemist);
        dance(player, fighter);
        level.m_7967_(player);
        // On each of the 300 ticks neither Cultist may have a target. Afterwards the player must
        // be at full health and no potion may exist.
        for (int i = 0; i < 300; i++) {
            level.tick();
            assertTrue(alchemist.m_5448_() == null && fighter.m_5448_() == null);
        }
        assertEquals(player.m_21233_(), player.m_21223_());
        assertTrue(level.entities.values().stream().noneMatch(ThrownPotion.class::isInstance));
    }
}
