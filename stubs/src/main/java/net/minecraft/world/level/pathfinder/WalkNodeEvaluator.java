// Stand-in of Minecraft's WalkNodeEvaluator for this project: the walking block rules (every block counts as open here).
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.level.BlockGetter;

public class WalkNodeEvaluator extends NodeEvaluator {
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) { return BlockPathTypes.OPEN; }
}
