// Stand-in of Minecraft's NodeEvaluator for this project: the block rule and door and float flags that a navigation is given.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.level.BlockGetter;

public abstract class NodeEvaluator {
    protected boolean f_77318_;
    protected boolean f_77319_;
    protected boolean f_77320_;

    public void m_77351_(boolean canPassDoors) { this.f_77318_ = canPassDoors; }
    public void m_77355_(boolean canOpenDoors) { this.f_77319_ = canOpenDoors; }
    public void m_77358_(boolean canFloat) { this.f_77320_ = canFloat; }

    public abstract BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z);
}
