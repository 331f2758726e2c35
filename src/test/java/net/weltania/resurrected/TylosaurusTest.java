/*
 * Tests the Tylosaurus in a sea world built by CreaturesIIWorld. After a bowl o' fish it stands
 * still for a time, drops two scutes and then targets a Drowned, never a player, until it will
 * accept food again. Other tests check its water movement through a shared helper, and its two
 * PartEntity hitboxes, which take the ids right after the body's, follow the body's turn and pass
 * damage on to the body.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.CreaturesIIWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.entity.PartEntity;
import net.weltania.resurrected.common.entity.Tylosaurus;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;

class TylosaurusTest {

    @Test
    void aBowlOFishMakesItShakeShedTwoScutesAndHuntDrownedInsteadOfPlayers() {
        ServerLevel level = sea();
        Tylosaurus tylosaurus = add(level, EntityRegistry.TYLOSAURUS.get(), 0.5, 0.5);
        ServerPlayer player = player(level, 3.5, 0.5, ItemRegistry.BOWL_O_FISH.get());
        // A survival player's bowl is used up and shedding_mosasaur fires once.
        tylosaurus.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(1, fired(player, "shedding_mosasaur"));

        tick(level, 5);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ItemRegistry.BOWL_O_FISH.get()));
        boolean movesAgain = false;
        // Each tick the player is moved 6 blocks east of the mob with another bowl in the off
        // hand, so a tempting target is always near.
        for (int t = 6; t <= 90; t++) {
            player.m_6034_(tylosaurus.m_20185_() + 6, 1, tylosaurus.m_20189_());
            level.tick();
            boolean idle = tylosaurus.m_21573_().m_26571_();
            // Through tick 79 the mob stays still and has shed nothing; by tick 90 it has moved
            // again and dropped 2 scutes.
            if (t < 80) assertTrue(idle, "no goal moves it while it shakes, not even a tempting bowl");
            movesAgain |= !idle;
            if (t == 79) assertEquals(0, items(level, ItemRegistry.TYLOSAURUS_SCUTE.get()));
        }
        assertTrue(movesAgain);
        assertEquals(2, items(level, ItemRegistry.TYLOSAURUS_SCUTE.get()));

        // A Drowned 5 blocks west: until tick 1078 the mob's m_5448_ must never be a Player and
        // must be the Drowned at some tick.
        add(level, EntityType.Builder.m_20704_(Drowned::new, MobCategory.MONSTER).m_20712_("drowned"), tylosaurus.m_20185_() - 5, tylosaurus.m_20189_());
        boolean huntedDrowned = false;
        for (int t = 91; t < 1079; t++) {
            level.tick();
            assertFalse(tylosaurus.m_5448_() instanceof Player);
            huntedDrowned |= tylosaurus.m_5448_() instanceof Drowned;
        }
        assertTrue(huntedDrowned);
    }

    @Test
    void feedingAgainDuringTheFriendlyPeriodDoesNothingAndKeepsTheBowl() {
        ServerLevel level = sea();
        Tylosaurus tylosaurus = add(level, EntityRegistry.TYLOSAURUS.get(), 0.5, 0.5);
        ServerPlayer creative = player(level, 2.5, 0.5, ItemRegistry.BOWL_O_FISH.get());
        creative.creative = true;
        ServerPlayer player = player(level, -2.5, 0.5, ItemRegistry.BOWL_O_FISH.get());
        // The creative player's feed starts the period but keeps the bowl.
        tylosaurus.m_6096_(creative, InteractionHand.MAIN_HAND);
        assertFalse(creative.m_21205_().m_41619_(), "a creative player keeps the bowl");

        // 40, 540 and 498 ticks add up to 1078; each feed by the other player at these stops is
        // refused, and the bowl is kept.
        for (int ticks : new int[] {40, 540, 498}) {
            tick(level, ticks);
            tylosaurus.m_6096_(player, InteractionHand.MAIN_HAND);
            assertFalse(player.m_21205_().m_41619_());
            assertEquals(0, fired(player, "shedding_mosasaur"));
        }
        // One more tick, 1079 in all, and the same feed is accepted.
        level.tick();
        tylosaurus.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_(), "after 80 + 1000 ticks it eats again");
    }

    @Test
    void inWaterItTravelsItsVelocityOnceAndKeepsNineTenthsOfIt() {
        assertTravelsItsVelocityOnceInWater(EntityRegistry.TYLOSAURUS);
    }

    @Test
    void itsTwoHitboxPartsTakeTheNextIdsFollowItsBodyAndPassDamageOn() {
        ServerLevel level = sea();
        Tylosaurus tylosaurus = add(level, EntityRegistry.TYLOSAURUS.get(), 0.5, 0.5);
        PartEntity<?>[] parts = tylosaurus.getParts();
        // Setting the body's id to 500 moves the parts to 501 and 502.
        tylosaurus.m_20234_(500);
        assertEquals(501, parts[0].m_19879_());
        assertEquals(502, parts[1].m_19879_());

        // With f_20883_ at 90 the parts sit at +3 and -2.5 on x after a tick; at 0 they sit on z
        // instead, at -2.3 and +1.5.
        tylosaurus.f_20883_ = 90;
        double x = tylosaurus.m_20185_(), z = tylosaurus.m_20189_();
        level.tick();
        assertEquals(x + 3, parts[0].m_20185_(), 1e-4);
        assertEquals(x - 2.5, parts[1].m_20185_(), 1e-4);
        tylosaurus.f_20883_ = 0;
        x = tylosaurus.m_20185_();
        z = tylosaurus.m_20189_();
        level.tick();
        assertEquals(z - 2.3, parts[0].m_20189_(), 1e-4);
        assertEquals(z + 1.5, parts[1].m_20189_(), 1e-4);

        // Hitting part 1 for 10 from a player source leaves the body's m_21223_ at 390, so the
        // part passes the hit on.
        parts[1].m_6469_(parts[1].m_269291_().m_269333_(player(level, 3.5, 0.5, ItemRegistry.FLUTE.get())), 10);
        assertEquals(390, tylosaurus.m_21223_());
    }
}
