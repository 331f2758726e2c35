// Stand-in of Minecraft's WalkNodeEvaluator for this project: the walking block rule (open only through air).
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class WalkNodeEvaluator extends NodeEvaluator {
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60795_() ? BlockPathTypes.OPEN : BlockPathTypes.BLOCKED; }
}
