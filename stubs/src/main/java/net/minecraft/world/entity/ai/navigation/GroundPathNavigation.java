// Stand-in of Minecraft's GroundPathNavigation for this project: navigation of walking mobs, with its door flags.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    public void m_26477_(boolean canOpenDoors) { this.f_26508_.m_77355_(canOpenDoors); }
    public void m_148214_(boolean canPassDoors) { this.f_26508_.m_77351_(canPassDoors); }
}
