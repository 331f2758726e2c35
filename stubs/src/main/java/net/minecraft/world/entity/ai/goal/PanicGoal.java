// Stand-in of Minecraft's PanicGoal for this project: running to a random spot nearby within 100 ticks of being hurt by a mob.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private Vec3 target;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (mob.m_21188_() == null || mob.f_19797_ - mob.m_21213_() > 100) return false;
        target = DefaultRandomPos.m_148403_(mob, 5, 4);
        return target != null;
    }

    public void m_8056_() { mob.m_21573_().m_26519_(target.f_82479_, target.f_82480_, target.f_82481_, speedModifier); }
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
}
