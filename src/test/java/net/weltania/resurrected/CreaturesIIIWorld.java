package net.weltania.resurrected;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The world of the Creatures III tests: sand at y 0 within the given radius of the origin (none if negative), and a survival player. */
final class CreaturesIIIWorld {

    static ServerLevel level(int floorRadius) {
        TestGame.load();
        ServerLevel level = new ServerLevel();
        for (int x = -floorRadius; x <= floorRadius; x++)
            for (int z = -floorRadius; z <= floorRadius; z++) level.m_46597_(new BlockPos(x, 0, z), Blocks.f_49992_.m_49966_());
        return level;
    }

    /** A survival player at the given spot, not yet in the level. */
    static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(x, y, z);
        return player;
    }

    /** The player uses the spawn egg on the block at the origin; returns what spawned at (0.5, 1, 0.5). */
    @SuppressWarnings("unchecked")
    static <T extends Entity> T spawn(ServerPlayer player, Item egg) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
        egg.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, BlockPos.f_121853_, false)));
        return (T) player.m_9236_().entities.values().stream().reduce((a, b) -> b).orElseThrow();
    }
}
