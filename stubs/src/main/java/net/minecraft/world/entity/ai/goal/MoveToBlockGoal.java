// Stand-in of Minecraft's MoveToBlockGoal for this project: finds the nearest valid block in range and walks onto it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.LevelReader;

public abstract class MoveToBlockGoal extends Goal {
    protected final PathfinderMob f_25598_;
    public final double f_25599_;
    protected int f_25600_;
    protected int f_25601_;
    protected BlockPos f_25602_;
    private boolean reachedTarget;
    private final int searchRange;
    private final int verticalSearchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.f_25598_ = mob;
        this.f_25599_ = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    public boolean m_8036_() {
        if (this.f_25600_ > 0) {
            --this.f_25600_;
            return false;
        }
        this.f_25600_ = this.m_6099_(this.f_25598_);
        return this.m_25626_();
    }

    public boolean m_8045_() { return this.f_25601_ <= 1200 && this.m_6465_(this.f_25598_.m_9236_(), this.f_25602_); }
    protected int m_6099_(PathfinderMob mob) { return 200 + mob.m_217043_().m_188503_(200); }
    protected boolean m_25625_() { return this.reachedTarget; }
    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);

    public void m_8056_() {
        this.moveMobToBlock();
        this.f_25601_ = 0;
    }

    public void m_8037_() {
        // Minecraft accepts a fixed one block from the spot above the target, while this stub
        // widens that by half the mob's width.
        double accepted = 1.0D + this.f_25598_.m_20205_() / 2.0D;
        if (this.f_25598_.m_20275_(this.f_25602_.m_123341_() + 0.5D, this.f_25602_.m_123342_() + 1.0D, this.f_25602_.m_123343_() + 0.5D) > accepted * accepted) {
            this.reachedTarget = false;
            if (++this.f_25601_ % 40 == 0) this.moveMobToBlock();
        } else {
            this.reachedTarget = true;
            --this.f_25601_;
        }
    }

    private void moveMobToBlock() {
        this.f_25598_.m_21573_().m_26519_(this.f_25602_.m_123341_() + 0.5D, this.f_25602_.m_123342_() + 1.0D, this.f_25602_.m_123343_() + 0.5D, this.f_25599_);
    }

    /**
     * Picks the block with the smallest squared distance and skips the home restriction that
     * Minecraft checks, while Minecraft takes the first valid block it meets as it searches
     * outward.
     */
    protected boolean m_25626_() {
        BlockPos origin = this.f_25598_.m_20183_();
        BlockPos best = null;
        int bestDist = Integer.MAX_VALUE;
        for (int dy = -this.verticalSearchRange; dy <= this.verticalSearchRange; dy++) {
            for (int dx = -this.searchRange; dx <= this.searchRange; dx++) {
                for (int dz = -this.searchRange; dz <= this.searchRange; dz++) {
                    int dist = dx * dx + dy * dy + dz * dz;
                    if (dist >= bestDist) continue;
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    if (this.m_6465_(this.f_25598_.m_9236_(), pos)) {
                        best = pos;
                        bestDist = dist;
                    }
                }
            }
        }
        if (best != null) this.f_25602_ = best;
        return best != null;
    }
}
