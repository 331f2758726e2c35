// Stand-in of Minecraft's NodeEvaluator for this project: the block rule that a navigation is given; its door and float flags are taken and not used.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.level.BlockGetter;

public abstract class NodeEvaluator {
    public void m_77351_(boolean canPassDoors) {}
    public void m_77355_(boolean canOpenDoors) {}
    public void m_77358_(boolean canFloat) {}

    public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z);
}
