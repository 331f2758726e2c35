/*
 * Tests the Carnotaurus's three close-combat moves on the ground level from TyrannosaurusRexTest's
 * helpers, by ticking the level and watching health, velocity, flags and sound counts. A player
 * more than 15 blocks away triggers a single charge, with one charge sound, that does double
 * damage and throws everyone near the impact. A player within 15 blocks is never charged. A player
 * close by is, across many ticks, sometimes flung and sometimes bitten.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.TyrannosaurusRexTest.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.SoundRegistry;

class CarnotaurusTest {

    /**
     * Builds the entity against this level and adds it at x 0.5, z 0.5, the origin that all the
     * distances below are measured from.
     */
    private static Carnotaurus carnotaurus(ServerLevel level) { return add(level, EntityRegistry.CARNOTAURUS.get().m_20615_(level), 0.5, 0.5); }

    @Test
    void aPlayerFartherThan15IsChargedAndEveryoneWithin3TakesDoubleDamageAndKnockback() {
        ServerLevel level = ground();
        Carnotaurus carnotaurus = carnotaurus(level);
        // The player is 20 blocks away along x, past the 15-block charge threshold. The bystander
        // is 2 blocks from the player along z, inside the 3-block splash.
        ServerPlayer player = player(level, 20.5, 0.5);
        ServerPlayer bystander = player(level, 20.5, 2.5);
        // Ticks at most 200 times until the charge starts, so a missing charge fails the assertion
        // instead of hanging.
        for (int i = 0; i < 200 && !carnotaurus.isCharging(); i++) level.tick();
        assertTrue(carnotaurus.isCharging());
        assertEquals(1, sounds(level, SoundRegistry.CARNOTAURUS_CHARGE.get()));

        // Ticks until the player is first hurt, checking on every tick that the charge was never
        // dropped before impact.
        for (int i = 0; i < 100 && player.m_21223_() == 20; i++) {
            assertTrue(carnotaurus.isCharging());
            level.tick();
        }
        // 20 minus 10 is the doubled hit. No extra bite damage lands on the same tick.
        assertEquals(10, player.m_21223_(), "twice the attack damage, and no bite while charging");
        assertEquals(10, bystander.m_21223_());
        // Both x velocities above 1 show they were thrown in +x, away from the Carnotaurus at the
        // origin.
        assertTrue(player.m_20184_().f_82479_ > 1 && bystander.m_20184_().f_82479_ > 1, "both are thrown away from it");
        level.tick();
        assertFalse(carnotaurus.isCharging());
    }

    @Test
    void aPlayerWithin15IsNotCharged() {
        ServerLevel level = ground();
        Carnotaurus carnotaurus = carnotaurus(level);
        // 12 blocks away, inside the 15-block threshold, so the charge must never start while the
        // player remains untouched.
        ServerPlayer player = player(level, 12.5, 0.5);
        for (int i = 0; i < 500 && player.m_21223_() == 20; i++) {
            level.tick();
            assertFalse(carnotaurus.isCharging());
        }
        assertTrue(player.m_21223_() < 20, "bitten or flung instead");
        assertEquals(0, sounds(level, SoundRegistry.CARNOTAURUS_CHARGE.get()));
    }

    @Test
    void aCloseTargetIsFlungOrBittenWithSwingAndSound() {
        ServerLevel level = ground();
        Carnotaurus carnotaurus = carnotaurus(level);
        ServerPlayer player = player(level, 2.5, 0.5);
        boolean flung = false, bitten = false;
        // Capped at 3000 ticks. Both outcomes must happen in that window, because the choice
        // between a fling and a bite varies.
        for (int i = 0; i < 3000 && !(flung && bitten); i++) {
            // The attack-sound count is read before the tick, so a bite must add exactly one
            // sound.
            long bites = sounds(level, SoundRegistry.CARNOTAURUS_ATTACK.get());
            level.tick();
            if (player.m_21223_() == 20) continue;
            if (carnotaurus.isFlinging()) {
                flung = true;
                assertTrue(Math.hypot(player.m_20184_().f_82479_, player.m_20184_().f_82481_) > 0.5, "flung away");
                // Moves the player to x 9.5, out of reach, so the next tick ends the fling goal
                // and must clear the flag.
                player.m_6034_(9.5, 0, 0.5);
                level.tick();
                assertFalse(carnotaurus.isFlinging(), "the flag clears when the goal stops, out of reach");
            } else {
                bitten = true;
                // A bite takes 5 health, from 20 to 15, and sets f_20911_.
                assertEquals(15, player.m_21223_());
                assertEquals(bites + 1, sounds(level, SoundRegistry.CARNOTAURUS_ATTACK.get()));
                assertTrue(carnotaurus.f_20911_);
            }
            // The player is put back at (2.5, 0.5) with the helper before the next round.
            stand(player, 2.5, 0.5);
        }
        assertTrue(flung && bitten);
    }
}
