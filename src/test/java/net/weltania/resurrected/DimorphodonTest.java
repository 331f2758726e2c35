/*
 * Checks the Dimorphodon: it switches between flying and walking navigation by time spent on the
 * ground, takes no fall damage, and keeps its spawn variant through save and load. It attacks only
 * when a second one is near, a group of four lifts the player with a rider on top, and the rider
 * drops off when the carried target dies or leaves. add creates one at a position and adds it to
 * the level directly, while spawn goes through the spawn egg.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.CreaturesIIIWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.weltania.resurrected.common.entity.Dimorphodon;
import net.weltania.resurrected.common.entity.ai.AerialPathNavigation;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;

class DimorphodonTest {

    private static Dimorphodon add(ServerLevel level, double x, double y, double z) {
        Dimorphodon dimorphodon = EntityRegistry.DIMORPHODEN.get().m_20615_(level);
        dimorphodon.m_6034_(x, y, z);
        level.m_7967_(dimorphodon);
        return dimorphodon;
    }

    @Test
    void fliesWalksAfter100GroundedTicksFliesAgain200TicksLaterTakesNoFallDamageAndKeepsItsSpawnVariant() {
        ServerLevel level = level(40);
        Dimorphodon dimorphodon = add(level, 0.5, 1, 0.5);
        assertInstanceOf(FlyingMoveControl.class, dimorphodon.m_21566_());
        // grounded counts only ticks spent on the ground, so the loop length varies. Navigation
        // must stay aerial throughout, and the message reports how many grounded ticks had passed
        // on failure.
        for (int grounded = 0; grounded < 100; ) {
            assertInstanceOf(AerialPathNavigation.class, dimorphodon.m_21573_(), "after " + grounded + " grounded ticks");
            level.tick();
            if (dimorphodon.m_20096_()) grounded++;
        }
        // After 100 grounded ticks, navigation is ground-based and the move control is exactly
        // MoveControl, not a subclass. 199 more ticks keep it on the ground, and the 200th
        // switches it back to aerial.
        assertInstanceOf(GroundPathNavigation.class, dimorphodon.m_21573_());
        assertEquals(MoveControl.class, dimorphodon.m_21566_().getClass());
        for (int i = 0; i < 199; i++) level.tick();
        assertInstanceOf(GroundPathNavigation.class, dimorphodon.m_21573_());
        level.tick();
        assertInstanceOf(AerialPathNavigation.class, dimorphodon.m_21573_());

        // Dropped from y 30, it must come to rest at y 1.0 with full health.
        Dimorphodon falling = add(level, 3.5, 30, 3.5);
        for (int i = 0; i < 1000 && !falling.m_20096_(); i++) level.tick();
        assertEquals(1.0, falling.m_20186_(), 1.0E-9, "it fell 29 blocks onto the sand");
        assertEquals(falling.m_21233_(), falling.m_21223_());

        ServerPlayer player = player(level, 0.5, 1, 3.5);
        Set<Integer> variants = new HashSet<>();
        // Spawns up to 200 times until all four variants 0 to 3 have been seen. Each spawn's
        // variant must also survive saving and loading into a fresh entity.
        for (int i = 0; i < 200 && variants.size() < 4; i++) {
            Dimorphodon spawned = spawn(player, ItemRegistry.DIMORPHODEN_SPAWN_EGG.get());
            variants.add(spawned.getVariant());
            CompoundTag saved = new CompoundTag();
            spawned.m_7380_(saved);
            Dimorphodon loaded = EntityRegistry.DIMORPHODEN.get().m_20615_(level);
            loaded.m_7378_(saved);
            assertEquals(spawned.getVariant(), loaded.getVariant());
        }
        assertEquals(Set.of(0, 1, 2, 3), variants);
    }

    @Test
    void attacksOnlyWithAnotherDimorphodonNearby() {
        // Runs twice, each time in a fresh level. Count 1 places one Dimorphodon 2 blocks east of
        // the player; count 2 adds a second 2 blocks west. The lone one must target the player yet
        // deal no damage in 300 ticks, while the pair must hurt the player.
        for (int count = 1; count <= 2; count++) {
            ServerLevel level = level(-1);
            ServerPlayer player = player(level, 0.5, 64, 0.5);
            level.m_7967_(player);
            Dimorphodon first = add(level, 2.5, 64, 0.5);
            if (count == 2) add(level, -1.5, 64, 0.5);
            boolean targeted = false;
            for (int i = 0; i < 300 && player.m_21223_() == player.m_21233_(); i++) {
                level.tick();
                // targeted is latched, so a target seen on any tick counts even if it is dropped
                // later.
                targeted |= first.m_5448_() == player;
            }
            assertTrue(targeted || count == 2, "the lone one targets the player");
            assertEquals(count == 2, player.m_21223_() < player.m_21233_(), count + " Dimorphodon(s) near the player");
        }
    }

    @Test
    void whenTheCarriedTargetDiesTheRiderGetsOffToo() {
        ServerLevel level = level(-1);
        ServerPlayer player = player(level, 0.5, 64, 0.5);
        level.m_7967_(player);
        // The carrier sits 1.75 above the player and the rider 0.45 above the carrier, the same
        // offsets the lifting test expects. The player is mounted on the carrier and the rider on
        // the carrier by hand.
        Dimorphodon carrier = add(level, 0.5, 65.75, 0.5), rider = add(level, 0.5, 66.2, 0.5);
        player.m_7998_(carrier, true);
        rider.m_20329_(carrier);
        for (int i = 0; i < 100 && carrier.m_5448_() != player; i++) level.tick();
        assertSame(player, carrier.m_5448_());
        assertSame(carrier, rider.m_20202_());

        // 100 damage is meant to kill the player. One tick later the carrier must have no target
        // and the rider must no longer be mounted.
        player.m_6469_(player.m_269291_().m_268989_(), 100);
        level.tick();
        assertNull(carrier.m_5448_());
        assertFalse(rider.m_20159_());
    }

    @Test
    void aGroupOfFourLiftsItsTargetWithARiderOnTopUntilTheTargetGetsOff() {
        ServerLevel level = level(-1);
        ServerPlayer player = player(level, 0.5, 64, 0.5);
        level.m_7967_(player);
        // Two start beside the player at x 1.1 and x -0.1. Two more start 8 lower and 5 away along
        // z, making a group of four.
        Dimorphodon first = add(level, 1.1, 64, 0.5), second = add(level, -0.1, 64, 0.5);
        add(level, 0.5, 56, 5.5);
        add(level, 0.5, 56, -4.5);
        for (int i = 0; i < 2000 && !player.m_20159_(); i++) level.tick();
        Dimorphodon carrier = assertInstanceOf(Dimorphodon.class, player.m_20202_(), "one of the two close ones lifts the player");
        Dimorphodon rider = carrier == first ? second : first;
        assertEquals(carrier.m_20186_() - 1.75, player.m_20186_(), 1.0E-6, "the target hangs below");
        for (int i = 0; i < 200 && !rider.m_20159_(); i++) level.tick();
        assertSame(carrier, rider.m_20202_(), "the other one, once within 2, rides on top");
        assertEquals(carrier.m_20186_() + 0.45, rider.m_20186_(), 1.0E-6);

        // After 10 settling ticks, one tick must raise the carrier by 0.12. Over the next 40 ticks
        // the player must lose exactly 3.0 health, two hits of 1.5, so the rider deals none.
        for (int i = 0; i < 10; i++) level.tick();
        float health = player.m_21223_();
        double y = carrier.m_20186_();
        level.tick();
        assertEquals(0.12, carrier.m_20186_() - y, 1.0E-6, "they climb 0.12 a tick");
        for (int i = 0; i < 40; i++) level.tick();
        assertEquals(health - 2 * 1.5F, player.m_21223_(), 1.0E-6, "1.5 damage every 20 ticks, from the carrier alone");

        // Sneaking dismounts the player on the next tick. The rider follows one tick later,
        // leaving the carrier with no passengers.
        player.m_20260_(true);
        level.tick();
        assertFalse(player.m_20159_(), "sneaking, the player gets off");
        level.tick();
        assertFalse(rider.m_20159_(), "then the rider gets off too");
        assertTrue(carrier.m_20197_().isEmpty());
    }
}
