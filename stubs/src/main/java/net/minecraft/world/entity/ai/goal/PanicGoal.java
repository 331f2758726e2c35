// Stand-in of Minecraft's PanicGoal for this project: fleeing after a hurt (never started here: this stand-in does not track who hurt the mob).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speedModifier) { this.m_7021_(EnumSet.of(Flag.MOVE)); }

    public boolean m_8036_() { return false; }
}
