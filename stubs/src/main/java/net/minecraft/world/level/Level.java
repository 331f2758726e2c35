// Stand-in of Minecraft's Level for this project: block states, block entities and entities in maps, a tick running scheduled block ticks and entities (passengers after their vehicle), and the sounds and particles it was asked to show.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Keeps blocks, block entities and entities in plain maps and records sounds and particles in
 * lists instead of playing them; time moves only on tick.
 */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public long gameTime;
    private final RandomSource random = RandomSource.m_216327_();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final List<BlockTick> blockTicks = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public record BlockTick(BlockPos pos, Block block, long due) {}
    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    @Override public RandomSource m_213780_() { return random; }
    @Override public void m_186460_(BlockPos pos, Block block, int delay) {
        if (blockTicks.stream().noneMatch(t -> t.pos().equals(pos) && t.block() == block)) blockTicks.add(new BlockTick(pos, block, gameTime + delay));
    }
    public long m_46467_() { return gameTime; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public void tick() {
        gameTime++;
        for (BlockTick tick : List.copyOf(blockTicks)) {
            if (tick.due() > gameTime) continue;
            blockTicks.remove(tick);
            BlockState state = m_8055_(tick.pos());
            if (this instanceof ServerLevel server && state.m_60734_() == tick.block()) tick.block().m_213897_(state, server, tick.pos(), random);
        }
        for (Entity entity : List.copyOf(entities.values())) {
            if (entity.m_213877_()) {
                entities.remove(entity.m_19879_());
                continue;
            }
            if (entity.m_20159_()) continue;
            entity.f_19797_++;
            entity.m_8119_();
            // Only direct passengers get ticked; Minecraft's passenger ticking also goes on to
            // passengers of passengers.
            for (Entity passenger : List.copyOf(entity.m_20197_())) {
                passenger.f_19797_++;
                passenger.m_6083_();
            }
        }
    }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /**
     * The flags are ignored, so no neighbour updates, shape updates or client sync happen; only
     * the old block's removal hook and the new block's placement hook run.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        boolean sameBlock = old.m_60734_() == state.m_60734_();
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && !sameBlock) {
            blockEntities.remove(pos);
            be.m_7651_();
            be = null;
        }
        if (be != null) {
            be.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock && (be = entityBlock.m_142194_(pos, state)) != null) {
            be.m_142339_(this);
            blockEntities.put(pos, be);
            be.onLoad();
        }
        if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
        return true;
    }

    /**
     * The drop flag is ignored: no items drop and no break particles or sound play, unlike
     * Minecraft.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Always returns true, where Minecraft refuses, for instance, an entity whose UUID is already
     * in the level.
     */
    public boolean m_7967_(Entity entity) {
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public Entity m_6815_(int id) { return entities.get(id); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> list = new ArrayList<>();
        for (Entity e : entities.values())
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)) list.add(type.cast(e));
        return list;
    }

    public List<Player> m_45955_(TargetingConditions conditions, LivingEntity source, AABB box) {
        return m_45976_(Player.class, box).stream().filter(p -> conditions.m_26885_(source, p)).toList();
    }

    public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity source, double x, double y, double z, AABB box) {
        return m_45976_(type, box).stream().filter(e -> e != source && conditions.m_26885_(source, e))
                .min(Comparator.comparingDouble(e -> (e.m_20185_() - x) * (e.m_20185_() - x) + (e.m_20186_() - y) * (e.m_20186_() - y) + (e.m_20189_() - z) * (e.m_20189_() - z)))
                .orElse(null);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(options, x, y, z, dx, dy, dz));
    }
}
