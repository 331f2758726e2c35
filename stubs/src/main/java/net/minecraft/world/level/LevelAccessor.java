// Stand-in of Minecraft's LevelAccessor for this project: a level that takes block ticks and gives randomness.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;

public interface LevelAccessor extends LevelReader {
    RandomSource m_213780_();
    void m_186460_(BlockPos pos, Block block, int delay);
}
