/*
 * Feeds a player in a sea world by using the main-hand item and reads food and saturation after
 * each use. The fish bowl from food 10 and saturation 0 gives +6 food and +7.2 saturation and
 * leaves Items.f_42399_ in hand. A single fish gives +2 and +0.4 and takes one from its stack, and
 * at food 20 nothing is eaten.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.CreaturesIIWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.weltania.resurrected.registry.ItemRegistry;

class FoodTest {

    private static void use(ServerPlayer player) {
        // Uses whatever stack is in the main hand at the time of the call, so swapping it with
        // m_21008_ changes what the next call eats.
        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    @Test
    void aHungryPlayerEatsTheFishAndTheBowlLeavesABowlButAFullOneCannotEat() {
        ServerPlayer player = player(sea(), 0.5, 0.5, ItemRegistry.BOWL_O_FISH.get());
        player.foodLevel = 10;
        player.saturation = 0;
        use(player);
        assertEquals(16, player.foodLevel);
        assertEquals(7.2F, player.saturation, 1.0E-5F);
        assertSame(Items.f_42399_, player.m_21205_().m_41720_());

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.ABSALOMICHTHYS.get(), 3));
        use(player);
        assertEquals(18, player.foodLevel);
        assertEquals(7.6F, player.saturation, 1.0E-5F);
        assertEquals(2, player.m_21205_().m_41613_());

        // At 20 the stack of 3 stays whole, so a full player cannot eat.
        player.foodLevel = 20;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.SAURICHTHYS.get(), 3));
        use(player);
        assertEquals(3, player.m_21205_().m_41613_());
    }
}
