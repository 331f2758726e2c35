// Stand-in of Minecraft's FlyingPathNavigation for this project: navigation of flying mobs, with its door flags.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }

    public void m_26440_(boolean canOpenDoors) { this.f_26508_.m_77355_(canOpenDoors); }
    public void m_26443_(boolean canPassDoors) { this.f_26508_.m_77351_(canPassDoors); }
}
