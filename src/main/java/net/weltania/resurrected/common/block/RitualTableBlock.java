/*
 * Drives a ritual table through the states held in STATE. While IDLE, it checks every 10 ticks for
 * a ring of fossil pillars; once the ring is built it strikes lightning and becomes AWAKEN. In
 * AWAKEN or PREPARED, using the table opens the block entity's menu, and in PREPARED the
 * SKULL_SEPTER starts REVIVING instead. In REVIVING, scheduled ticks count to 5 in reviveTimers,
 * then spawn one creature for each fossil in the first slot and return the table to AWAKEN. Client
 * particles show the current state, and removing the table drops its stored items.
 */
package net.weltania.resurrected.common.block;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.util.Helper;
import net.weltania.resurrected.util.RitualTableState;

import org.jetbrains.annotations.Nullable;

public class RitualTableBlock extends Block implements EntityBlock {
    public static final EnumProperty<RitualTableState> STATE = EnumProperty.m_61587_("state", RitualTableState.class);
    /**
     * Counts, for each table by its position, the 20-tick steps spent in REVIVING. The revival
     * fires once it reaches 5.
     */
    private final Map<BlockPos, Integer> reviveTimers = new ConcurrentHashMap<>();

    public RitualTableBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // New tables start IDLE, the only state whose tick looks for the pillar structure.
        this.m_49959_(m_49966_().m_61124_(STATE, RitualTableState.IDLE));
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pState.m_61143_(STATE) == RitualTableState.AWAKEN || pState.m_61143_(STATE) == RitualTableState.PREPARED) {
            // Only PREPARED accepts the SKULL_SEPTER. In AWAKEN, or in PREPARED with any other
            // item, the use falls through to opening the menu.
            if (pState.m_61143_(STATE) == RitualTableState.PREPARED && pPlayer.m_21120_(pHand).m_150930_(ItemRegistry.SKULL_SEPTER.get())) {
                pPlayer.m_6674_(pHand);
                pLevel.m_7731_(pPos, pState.m_61124_(STATE, RitualTableState.REVIVING), 0);
                // The first REVIVING tick comes 5 ticks later; from then on the tick reschedules
                // itself every 20.
                pLevel.m_186460_(pPos, this, 5);
            } else if (!pLevel.f_46443_ && pLevel.m_7702_(pPos) instanceof RitualTableBlockEntity blockEntity) {
                NetworkHooks.openScreen((ServerPlayer) pPlayer, blockEntity, pPos);
            }
        }
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Only IDLE and REVIVING reschedule themselves, so AWAKEN and PREPARED tables stop ticking
        // until something queues a tick again.
        if (pState.m_61143_(STATE) == RitualTableState.REVIVING) {
            pLevel.m_186460_(pPos, this, 20);
            // Players inside the table's box grown by 40 blocks in each direction get the count
            // messages and the advancements.
            List<Player> players = pLevel.m_45976_(Player.class, new AABB(pPos).m_82400_(40));
            // Traced from the SKULL_SEPTER use: counts 1 to 5 land at ticks 5, 25, 45, 65 and 85,
            // and the tick at 105 sees 5 and performs the revival.
            if (reviveTimers.getOrDefault(pPos, 0) == 5) {
                performRevivalActions(pState, pLevel, pPos, players);
            } else {
                handleRevivingInProgress(players, pPos, pLevel);
            }
        } else if (pState.m_61143_(STATE) == RitualTableState.IDLE) {
            pLevel.m_186460_(pPos, this, 10);
            checkRitualConditions(pPos, pLevel, pState);
        }
        super.m_213897_(pState, pLevel, pPos, pRandom);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pMovedByPiston) {
        // Placing the table starts the 10-tick IDLE polling; without this first tick, no check
        // would ever run.
        pLevel.m_186460_(pPos, this, 10);
        super.m_6807_(pState, pLevel, pPos, pOldState, pMovedByPiston);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (state.m_61143_(STATE) == RitualTableState.AWAKEN) {
            // In AWAKEN, about one call in three adds two particles.
            if (random.m_188503_(3) == 0) {

                // The first particle lands up to 3 blocks out on the positive x and z side, the
                // second on the negative side; both rise up to 3 blocks.
                level.m_7106_(
                        ParticleTypes.f_123748_,
                        pos.m_123341_() + random.m_188501_() * 3.0f,
                        pos.m_123342_() + random.m_188501_() * 3.0f,
                        pos.m_123343_() + random.m_188501_() * 3.0f,
                        0, 0, 0);
                level.m_7106_(
                        ParticleTypes.f_123748_,
                        pos.m_123341_() - random.m_188501_() * 3.0f,
                        pos.m_123342_() + random.m_188501_() * 3.0f,
                        pos.m_123343_() - random.m_188501_() * 3.0f,
                        0, 0, 0);
            }
        } else if (state.m_61143_(STATE) == RitualTableState.PREPARED) {
            // A bound of 1 can only yield 0, so PREPARED shows particles on every call, which
            // makes it busier than AWAKEN.
            if (random.m_188503_(1) == 0) {
                level.m_7106_(
                        ParticleTypes.f_123748_,
                        pos.m_123341_() + random.m_188501_() * 3.0f,
                        pos.m_123342_() + random.m_188501_() * 3.0f,
                        pos.m_123343_() + random.m_188501_() * 3.0f,
                        0, 0, 0);
                level.m_7106_(
                        ParticleTypes.f_123748_,
                        pos.m_123341_() - random.m_188501_() * 3.0f,
                        pos.m_123342_() + random.m_188501_() * 3.0f,
                        pos.m_123343_() - random.m_188501_() * 3.0f,
                        0, 0, 0);
            }
        }
        // A count of 5 exists only between the fifth count and the revival, which removes the
        // entry.
        if (reviveTimers.getOrDefault(pos, 0) >= 5) {
            spawnParticles(level, pos, random);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when the block itself is replaced; a change of STATE alone keeps them.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof RitualTableBlockEntity) {
                ((RitualTableBlockEntity) blockEntity).dropItems();
            }
        }
        // The count is cleared on every call, so a table broken during a ritual and built again
        // starts from zero.
        reviveTimers.remove(pos);
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RitualTableBlockEntity(pos, state);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STATE);
    }

    private void checkRitualConditions(BlockPos pos, Level level, BlockState state) {
        // Each diagonal corner three blocks out needs two fossil blocks topped by a marked fossil block.

        BlockPos base1 = new BlockPos(pos.m_123341_() + 3, pos.m_123342_(), pos.m_123343_() + 3);
        BlockPos base2 = new BlockPos(pos.m_123341_() - 3, pos.m_123342_(), pos.m_123343_() + 3);
        BlockPos base3 = new BlockPos(pos.m_123341_() + 3, pos.m_123342_(), pos.m_123343_() - 3);
        BlockPos base4 = new BlockPos(pos.m_123341_() - 3, pos.m_123342_(), pos.m_123343_() - 3);

        BlockPos middle1 = new BlockPos(pos.m_123341_() + 3, pos.m_123342_() + 1, pos.m_123343_() + 3);
        BlockPos middle2 = new BlockPos(pos.m_123341_() - 3, pos.m_123342_() + 1, pos.m_123343_() + 3);
        BlockPos middle3 = new BlockPos(pos.m_123341_() + 3, pos.m_123342_() + 1, pos.m_123343_() - 3);
        BlockPos middle4 = new BlockPos(pos.m_123341_() - 3, pos.m_123342_() + 1, pos.m_123343_() - 3);

        BlockPos top1 = new BlockPos(pos.m_123341_() + 3, pos.m_123342_() + 2, pos.m_123343_() + 3);
        BlockPos top2 = new BlockPos(pos.m_123341_() - 3, pos.m_123342_() + 2, pos.m_123343_() + 3);
        BlockPos top3 = new BlockPos(pos.m_123341_() + 3, pos.m_123342_() + 2, pos.m_123343_() - 3);
        BlockPos top4 = new BlockPos(pos.m_123341_() - 3, pos.m_123342_() + 2, pos.m_123343_() - 3);

        // For example, a table at (10, 64, 10) needs fossil blocks at (13, 64, 13) and (13, 65,
        // 13) and a marked fossil block at (13, 66, 13), and the same at x 7 and z 7. All twelve
        // positions must match.
        if (level.m_8055_(base1).m_60713_(BlockRegistry.FOSSIL_BLOCK.get()) && level.m_8055_(base2).m_60713_(BlockRegistry.FOSSIL_BLOCK.get()) && level.m_8055_(base3).m_60713_(BlockRegistry.FOSSIL_BLOCK.get()) && level.m_8055_(base4).m_60713_(BlockRegistry.FOSSIL_BLOCK.get())){
            if (level.m_8055_(middle1).m_60713_(BlockRegistry.FOSSIL_BLOCK.get()) && level.m_8055_(middle2).m_60713_(BlockRegistry.FOSSIL_BLOCK.get()) && level.m_8055_(middle3).m_60713_(BlockRegistry.FOSSIL_BLOCK.get()) && level.m_8055_(middle4).m_60713_(BlockRegistry.FOSSIL_BLOCK.get())){
                if (level.m_8055_(top1).m_60713_(BlockRegistry.MARKED_FOSSIL_BLOCK.get()) && level.m_8055_(top2).m_60713_(BlockRegistry.MARKED_FOSSIL_BLOCK.get()) && level.m_8055_(top3).m_60713_(BlockRegistry.MARKED_FOSSIL_BLOCK.get()) && level.m_8055_(top4).m_60713_(BlockRegistry.MARKED_FOSSIL_BLOCK.get())){
                    LightningBolt lightning = EntityType.f_20465_.m_20615_(level);

                    lightning.m_20219_(Vec3.m_82539_(pos));
                    lightning.m_20874_(true);

                    level.m_7967_(lightning);
                    // Leaving IDLE ends the polling, because the tick reschedules only in IDLE or
                    // REVIVING, so the lightning strikes once per activation.
                    level.m_7731_(pos, state.m_61124_(STATE, RitualTableState.AWAKEN), 2);
                }
            }
        }
    }

    private void performRevivalActions(BlockState state, ServerLevel level, BlockPos pos, List<Player> players) {
        // Clearing the count first lets a later revival start again from zero.
        reviveTimers.remove(pos);
        level.m_5594_(null, pos, SoundEvents.f_11860_, SoundSource.BLOCKS, 4, 1.0f);
        // The tick already queued for 20 ticks later then finds AWAKEN and does nothing.
        level.m_7731_(pos, state.m_61124_(STATE, RitualTableState.AWAKEN), 4);

        RitualTableBlockEntity blockEntity = (RitualTableBlockEntity) level.m_7702_(pos);

        if (blockEntity != null) {
            ItemStack stack = blockEntity.itemHandler.getStackInSlot(0);
            // The count is read once, before the loop, and each resurrect call spawns at most one
            // creature, so 3 fossils give 3 mobs. Shrinking by 64 afterwards empties any stack of
            // up to 64.
            int max = stack.m_41613_();
            for (int i = 0; i < max; i++) {
                this.resurrect(level, blockEntity, pos, stack, players);
            }
            stack.m_41774_(64);
            blockEntity.unlink();
        }

        // Every player in range gets this advancement, even when the slot was empty or held an
        // item with no creature.
        for (Player player : players) {
            ModCriteriaTriggers.BACK_FROM_THE_DEAD.triggerForEntity(player);
        }
        
    }

    private void handleRevivingInProgress(List<Player> players, BlockPos pos, ServerLevel level) {
        level.m_5594_(null, pos, SoundEvents.f_12444_, SoundSource.BLOCKS, 10, 1.0f);
        // merge turns a missing entry into 1 and otherwise adds 1, and returns the new count,
        // which each player then sees in green.
        int reviveTimer = reviveTimers.merge(pos, 1, Integer::sum);
        for (Player player : players) {
            player.m_5661_(Component.m_237113_(String.valueOf(reviveTimer)).m_130940_(ChatFormatting.GREEN), true);
        }
    }

    private void spawnParticles(Level level, BlockPos pos, RandomSource random) {
        // The particle type switches when Helper reports the table as under water.
        ParticleOptions particle = Helper.isBlockUnderWater(level, pos) ? ParticleTypes.f_123774_ : ParticleTypes.f_123796_;

        // 80 rounds of four make 320 particles per call, one per diagonal quadrant, each moving at
        // 0.03 in x and z away from the table.
        for (int i = 0; i < 80; i++) {
            level.m_7106_(particle,
                    pos.m_123341_() + random.m_188501_() * 3.0f,
                    pos.m_123342_() + random.m_188501_() * 3.0f,
                    pos.m_123343_() + random.m_188501_() * 2.8f,
                    0.03, 0, 0.03);

            level.m_7106_(particle,
                    pos.m_123341_() + random.m_188501_() * 3.0f,
                    pos.m_123342_() + random.m_188501_() * 3.0f,
                    pos.m_123343_() - random.m_188501_() * 2.8f,
                    0.03, 0, -0.03);

            level.m_7106_(particle,
                    pos.m_123341_() - random.m_188501_() * 3.0f,
                    pos.m_123342_() + random.m_188501_() * 3.0f,
                    pos.m_123343_() - random.m_188501_() * 2.8f,
                    -0.03, 0, -0.03);

            level.m_7106_(particle,
                    pos.m_123341_() - random.m_188501_() * 3.0f,
                    pos.m_123342_() + random.m_188501_() * 3.0f,
                    pos.m_123343_() + random.m_188501_() * 2.8f,
                    -0.03, 0, 0.03);
        }
    }

    private void resurrect(Level level, RitualTableBlockEntity blockEntity, BlockPos pos, ItemStack stack, List<Player> players) {
        Mob dinosaur = null;

        // The map is rebuilt on every call. An item not in it leaves dinosaur null, so nothing
        // spawns, though the advancement checks and the position maths still run.
        Map<Item, EntityType<?>> fossilToEntity = Map.ofEntries(
                Map.entry(ItemRegistry.DALLASAURUS_FOSSIL.get(), EntityRegistry.DALLASAURUS.get()),
                Map.entry(ItemRegistry.DIMORPHODON_FOSSIL.get(), EntityRegistry.DIMORPHODEN.get()),
                Map.entry(ItemRegistry.CARNOTAURUS_FOSSIL.get(), EntityRegistry.CARNOTAURUS.get()),
                Map.entry(ItemRegistry.ABSALOMICHTHYS_FOSSIL.get(), EntityRegistry.ABSALOMICHTHYS.get()),
                Map.entry(ItemRegistry.SAURICHTHYS_FOSSIL.get(), EntityRegistry.SAURICHTHYS.get()),
                Map.entry(ItemRegistry.TYLOSAURUS_FOSSIL.get(), EntityRegistry.TYLOSAURUS.get()),
                Map.entry(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get(), EntityRegistry.TYRANNOSAURUS_REX.get())
        );

        if (fossilToEntity.containsKey(stack.m_41720_())) {
            // The cast assumes that every type in the map creates a Mob.
            dinosaur = (Mob)fossilToEntity.get(stack.m_41720_()).m_20615_(level);
        }

        for (Player player : players) {
            // These advancements fire once per fossil, so a stack of 3 fires them three times for
            // each player.
            if (stack.m_150930_(ItemRegistry.CARNOTAURUS_FOSSIL.get())) {
                ModCriteriaTriggers.PREHISTORIC_BULL.triggerForEntity(player);
            } else if (stack.m_150930_(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get())) {
                ModCriteriaTriggers.A_BEAST_REBORN.triggerForEntity(player);
            }
        }

        // The linked position is used unless it equals the origin, which unlink writes. With no
        // link, x and z fall in [pos-1, pos+2): for example, Math.random() at 0.5 gives pos+0.5.
        boolean linked = !new BlockPos(blockEntity.posX, blockEntity.posY, blockEntity.posZ).equals(BlockPos.f_121853_);
        // Unlinked positions are drawn afresh on each call, so several fossils scatter around the
        // table, while linked ones all appear at the centre of one block.
        double posX = linked ? blockEntity.posX + 0.5F : pos.m_123341_() + Math.random() * 3.0 - 1;
        // In both cases the creature appears one block above the chosen y.
        double posY = linked ? blockEntity.posY + 1 : pos.m_123342_() + 1;
        double posZ = linked ? blockEntity.posZ + 0.5F : pos.m_123343_() + Math.random() * 3.0 - 1;

        if (dinosaur != null) {
            dinosaur.m_6034_(posX, posY, posZ);
            if (level instanceof ServerLevel) {
                // Spawn setup runs only on a server level, once the mob stands on its spawn spot.
                dinosaur.m_6518_(((ServerLevel) level), level.m_6436_(dinosaur.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            }
            level.m_7967_(dinosaur);
        }
    }
}
