/*
 * Builds the shared fixture for the Creatures II tests: a shallow sea level, plus helpers that add
 * entities and players at y 1, inside the lower water layer. sea loads the test game before
 * creating the level. Each test gets a fresh level from sea, places things with add and player,
 * then advances it with tick or a single level.tick(). The remaining helpers count dropped item
 * entities, count recorded advancement trigger firings, and run a one-step swim check on any
 * living entity type.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.Supplier;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.weltania.resurrected.util.Helper;

/** The sea of the Creatures II tests: water at y 1 and 2 over x and z -10..10, a sand block under (5, 1, 0). */
final class CreaturesIIWorld {

    /**
     * Calls TestGame.load() before the first level, so a test can start from sea with nothing else
     * set up.
     */
    static ServerLevel sea() {
        TestGame.load();
        ServerLevel level = new ServerLevel();
        for (int x = -10; x <= 10; x++)
            for (int z = -10; z <= 10; z++)
                for (int y = 1; y <= 2; y++) level.m_46597_(new BlockPos(x, y, z), Blocks.f_49990_.m_49966_());
        level.m_46597_(new BlockPos(5, 0, 0), Blocks.f_49992_.m_49966_());
        return level;
    }

    static <T extends Entity> T add(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level);
        // y 1 is the lower of the two water layers, so the entity starts submerged.
        entity.m_6034_(x, 1, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Unlike add, this also gives the player a new stack of the held item in the main hand.
     */
    static ServerPlayer player(ServerLevel level, double x, double z, Item held) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(x, 1, z);
        level.m_7967_(player);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    static void tick(ServerLevel level, int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    /** One travel in the sea with no input, from a velocity of 0.1 along x: it moves that far once and keeps 0.9 of it. */
    static void assertTravelsItsVelocityOnceInWater(Supplier<? extends EntityType<? extends LivingEntity>> type) {
        ServerLevel level = sea();
        LivingEntity swimmer = add(level, type.get(), 0.5, 0.5);
        // One tick before the check, then the velocity is set afterwards, so the travel starts
        // from exactly 0.1 regardless of what the tick did to the velocity.
        level.tick();
        swimmer.m_20334_(0.1, 0, 0);
        double x = swimmer.m_20185_();
        // The travel call uses zero input. Worked case: x grows by 0.1, and the velocity drops to
        // 0.1 × 0.9 = 0.09.
        swimmer.m_7023_(Vec3.f_82478_);
        assertEquals(x + 0.1, swimmer.m_20185_(), 1e-9);
        assertEquals(0.09, swimmer.m_20184_().f_82479_, 1e-9);
    }

    static long items(ServerLevel level, Item item) {
        // Counts item entities on the ground whose stack matches the item, not the total stack
        // size.
        return level.entities.values().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(item)).count();
    }

    static long fired(ServerPlayer player, String trigger) {
        // Counts the firings recorded for this exact player object whose trigger id is the mod
        // resource built from the given name.
        return CriteriaTriggers.FIRED.stream().filter(f -> f.player() == player && f.trigger().equals(Helper.createResource(trigger))).count();
    }
}
