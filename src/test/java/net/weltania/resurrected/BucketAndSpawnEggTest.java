/*
 * Tests fish buckets and spawn eggs in the CreaturesIIWorld sea, driving item use directly instead
 * of going through ticks. useOnTopOf fires the held item's block use at the top face of a block.
 * dallasauruses lists the live Dallasaurus entities, so a caught or discarded one stops counting
 * at once. The tests check that buckets replace caught fish, that the Dallasaurus bucket
 * round-trips the variant it spawned with, and that every registered Forge spawn egg places its
 * creature one block above the block it is used on.
 */
package net.weltania.resurrected;

import static net.weltania.resurrected.CreaturesIIWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;

class BucketAndSpawnEggTest {

    /**
     * The hit is at the centre of the block's top face with face UP, so a spawn lands on the block
     * above pos. For example, pos (0, 0, 0) gives a hit at (0.5, 1, 0.5).
     */
    private static void useOnTopOf(BlockPos pos, ServerPlayer player) {
        player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false)));
    }

    private static List<Dallasaurus> dallasauruses(ServerLevel level) {
        // Entities for which m_213877_ holds are dropped, so a bucketed or discarded Dallasaurus
        // no longer shows up.
        return level.entities.values().stream().filter(e -> e instanceof Dallasaurus && !e.m_213877_()).map(Dallasaurus.class::cast).toList();
    }

    @Test
    void aWaterBucketCatchesEachFishInItsOwnBucket() {
        ServerLevel level = sea();
        // Each fish/bucket pair gets its own fish and player in the same level. The player stands
        // one block along x from the fish and holds Items.f_42447_.
        Map.of(EntityRegistry.ABSALOMICHTHYS, ItemRegistry.ABSALOMICHTHYS_BUCKET, EntityRegistry.SAURICHTHYS, ItemRegistry.SAURICHTHYS_BUCKET).forEach((type, bucket) -> {
            Entity fish = add(level, type.get(), 0.5, 0.5);
            ServerPlayer player = player(level, 1.5, 0.5, Items.f_42447_);
            fish.m_6096_(player, InteractionHand.MAIN_HAND);
            assertEquals(bucket.get(), player.m_21205_().m_41720_());
            assertTrue(fish.m_213877_());
        });
    }

    @Test
    void theDallasaurusBucketKeepsTheVariantPickedAtSpawnAndReleasesIt() {
        ServerLevel level = sea();
        ServerPlayer player = player(level, 3.5, 0.5, Items.f_41852_);
        BlockPos floor = new BlockPos(0, 0, 0);
        // The variant is picked at spawn, so the loop keeps using eggs and discards each variant-0
        // result until a Dallasaurus with a non-zero variant remains. This makes the kept variant
        // distinguishable from 0.
        while (dallasauruses(level).isEmpty()) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.DALLASAURUS_SPAWN_EGG.get()));
            useOnTopOf(floor, player);
            dallasauruses(level).stream().filter(d -> d.getVariant() == 0).forEach(Entity::m_146870_);
        }
        int variant = dallasauruses(level).get(0).getVariant();
        // Five catch-and-release rounds, so a variant that only survived one trip would fail.
        for (int i = 0; i < 5; i++) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
            dallasauruses(level).get(0).m_6096_(player, InteractionHand.MAIN_HAND);
            assertEquals(ItemRegistry.DALLASAURUS_BUCKET.get(), player.m_21205_().m_41720_());
            assertTrue(dallasauruses(level).isEmpty());

            useOnTopOf(floor, player);
            // Releasing leaves Items.f_42446_ in the hand, and the released creature must report
            // m_27487_.
            assertEquals(Items.f_42446_, player.m_21205_().m_41720_());
            assertEquals(variant, dallasauruses(level).get(0).getVariant(), "each catch and release keeps the variant");
            assertTrue(dallasauruses(level).get(0).m_27487_());
        }
    }

    @Test
    void eachSpawnEggSpawnsItsCreatureOnTheBlockAbove() {
        ServerLevel level = sea();
        ServerPlayer player = player(level, 0.5, 9.5, Items.f_41852_);
        // Collects every registered ForgeSpawnEggItem. The count of 8 fails the test if an egg is
        // added or removed without updating it.
        List<ForgeSpawnEggItem> eggs = ForgeRegistries.ITEMS.getValues().stream().filter(ForgeSpawnEggItem.class::isInstance).map(ForgeSpawnEggItem.class::cast).toList();
        assertEquals(8, eggs.size());
        for (ForgeSpawnEggItem egg : eggs) {
            // The eggs are spaced 6 blocks apart along x, starting at -20. For example, index 3
            // uses block (-2, 0, -5) and expects the spawn at (-2, 1, -5).
            BlockPos pos = new BlockPos(6 * eggs.indexOf(egg) - 20, 0, -5);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
            useOnTopOf(pos, player);
            // The first entity of the egg's type is taken as the spawned one, which relies on no
            // other entity of that type being in the level.
            Entity spawned = level.entities.values().stream().filter(e -> e.m_6095_() == egg.type.get()).findFirst().orElseThrow();
            assertEquals(pos.m_7918_(0, 1, 0), spawned.m_20183_());
            assertTrue(player.m_21205_().m_41619_(), "the egg is used up");
        }
    }
}
