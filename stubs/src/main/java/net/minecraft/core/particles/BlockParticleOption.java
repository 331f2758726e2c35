// Stand-in of Minecraft's BlockParticleOption for this project: a block particle.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    private final ParticleType<BlockParticleOption> type;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) { this.type = type; }

    public ParticleType<BlockParticleOption> m_6012_() { return type; }
}
