// Stand-in of Minecraft's TryFindWaterGoal for this project: a mob on dry ground walks to the first water block found nearby.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.block.Blocks;

public class TryFindWaterGoal extends Goal {
    private final PathfinderMob mob;

    public TryFindWaterGoal(PathfinderMob mob) { this.mob = mob; }

    public boolean m_8036_() { return this.mob.m_20096_() && !this.mob.m_20069_(); }

    public void m_8056_() {
        BlockPos origin = this.mob.m_20183_();
        for (int dy = -2; dy <= 2; dy++) {
            for (int dx = -10; dx <= 10; dx++) {
                for (int dz = -10; dz <= 10; dz++) {
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    // Only the water block counts here, while Minecraft checks the fluid, so
                    // waterlogged blocks also qualify.
                    if (this.mob.m_9236_().m_8055_(pos).m_60713_(Blocks.f_49990_)) {
                        this.mob.m_21573_().m_26519_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 1.0D);
                        return;
                    }
                }
            }
        }
    }
}
