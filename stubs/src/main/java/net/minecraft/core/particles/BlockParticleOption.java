// Stand-in of Minecraft's BlockParticleOption for this project: a block particle.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {}
}
