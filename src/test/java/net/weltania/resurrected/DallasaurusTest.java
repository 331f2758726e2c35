/*
 * Checks the Dallasaurus in a CreaturesIIWorld sea: feeding it a raw Saurichthys by hand or by
 * dropping one makes it dig up a single fossil, a 200-tick rest follows, a Bowl O'Fish gives luck
 * only where feeding is allowed, and how it moves in water. tickUntil caps each wait at 300 ticks
 * and fails the test if the condition still does not hold. fossils counts the item entities in the
 * level whose stack carries the Dallasaurus fossil tag.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.CreaturesIIWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;

class DallasaurusTest {

    /**
     * Stops early once done holds. The cap keeps a behaviour that never happens from hanging the
     * test, and the final assert turns a timeout into a failure.
     */
    private static void tickUntil(ServerLevel level, BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) level.tick();
        assertTrue(done.getAsBoolean());
    }

    private static long fossils(ServerLevel level) {
        return level.entities.values().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_204117_(ResurrectedItemTags.DALLASAURUS_FOSSILS)).count();
    }

    @Test
    void fedARawSaurichthysInWaterItDigsUpAFossilThenRestsFor200Ticks() {
        ServerLevel level = sea();
        Dallasaurus dallasaurus = add(level, EntityRegistry.DALLASAURUS.get(), 0.5, 0.5);
        ServerPlayer player = player(level, -1.5, 0.5, ItemRegistry.FLUTE.get());
        level.tick();
        // Two fish, so the eaten one shows as 2 going to 1 and a fish remains for the later
        // feeding attempts.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.SAURICHTHYS.get(), 2));
        dallasaurus.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(1, fired(player, "living_excavator"));

        tickUntil(level, dallasaurus::isDigging);
        assertTrue(dallasaurus.m_20275_(5.5, 1, 0.5) < 1.69, "it digs on the sand");
        // Once isDigging holds, 100 ticks still give no fossil. The 101st tick ends the dig and
        // drops one fossil plus experience orbs worth 10 in total.
        tick(level, 100);
        assertEquals(0, fossils(level));
        level.tick();
        assertFalse(dallasaurus.isDigging());
        assertEquals(1, fossils(level));
        assertEquals(10, level.entities.values().stream().filter(ExperienceOrb.class::isInstance).mapToInt(e -> ((ExperienceOrb) e).m_20801_()).sum());

        // 199 ticks after the dig ends, a feed is refused and the stack stays at 1. One more tick,
        // the 200th, and the same feed sets wantsToDig.
        tick(level, 199);
        dallasaurus.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_(), "no new dig during the 200-tick rest");
        level.tick();
        dallasaurus.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(dallasaurus.wantsToDig);
    }

    @Test
    void itSwimsToARawSaurichthysDroppedNearbyEatsItAndDigs() {
        ServerLevel level = sea();
        Dallasaurus dallasaurus = add(level, EntityRegistry.DALLASAURUS.get(), 0.5, 0.5);
        // The fish is dropped 8 blocks away along z. The first wait ends when the item entity is
        // gone, and the dig must then finish within another 300 ticks.
        ItemEntity fish = new ItemEntity(level, 0.5, 1, 8.5, new ItemStack(ItemRegistry.SAURICHTHYS.get()));
        level.m_7967_(fish);
        tickUntil(level, fish::m_213877_);
        assertTrue(dallasaurus.wantsToDig);
        tickUntil(level, () -> fossils(level) == 1);
    }

    @Test
    void inWaterItTravelsItsVelocityOnceAndKeepsNineTenthsOfIt() {
        // Shared check from the world helper, run here with the Dallasaurus type.
        assertTravelsItsVelocityOnceInWater(EntityRegistry.DALLASAURUS);
    }

    @Test
    void aBowlOFishGivesFiveMinutesOfLuckInWaterAndOutOfWaterFeedingDoesNothing() {
        ServerLevel level = sea();
        // At x 20.5 feeding has no effect: the main-hand fish stays, no dig is wanted and no luck
        // is given. At x 9.5 the off-hand bowl is used up.
        Dallasaurus dallasaurus = add(level, EntityRegistry.DALLASAURUS.get(), 20.5, 0.5);
        ServerPlayer player = player(level, 21.5, 0.5, ItemRegistry.SAURICHTHYS.get());
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ItemRegistry.BOWL_O_FISH.get()));
        level.tick();
        dallasaurus.m_6096_(player, InteractionHand.MAIN_HAND);
        dallasaurus.m_6096_(player, InteractionHand.OFF_HAND);
        assertFalse(player.m_21205_().m_41619_());
        assertFalse(dallasaurus.wantsToDig);
        assertNull(player.m_21124_(MobEffects.f_19621_));

        dallasaurus.m_6034_(9.5, 1, 0.5);
        level.tick();
        dallasaurus.m_6096_(player, InteractionHand.OFF_HAND);
        assertTrue(player.m_21120_(InteractionHand.OFF_HAND).m_41619_());
        // 6000 ticks is five minutes at 20 ticks a second.
        assertEquals(6000, player.m_21124_(MobEffects.f_19621_).m_19557_());
    }
}
