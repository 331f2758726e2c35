/*
 * Builds on MoveToBlockGoal to send a Dallasaurus toward a nearby block tagged
 * DIGGABLE_BY_DALLASAURUS and set its digging flag once m_25625_ returns true. Both m_8036_ and
 * m_8045_ check canDig before the superclass checks.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.LevelReader;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.common.tag.ResurrectedBlockTags;

public class DallasaurusDigGoal extends MoveToBlockGoal {

    private Dallasaurus dallasaurus;

    public DallasaurusDigGoal(PathfinderMob mob, double speed, int searchRange, int verticalSearchRange) {
        super(mob, speed, searchRange, verticalSearchRange);
        // The constructor accepts any PathfinderMob but casts it, so a mob that is not a
        // Dallasaurus throws ClassCastException.
        this.dallasaurus = (Dallasaurus) mob;
    }

    @Override
    public boolean m_8036_() {
        return this.dallasaurus.canDig() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return this.dallasaurus.canDig() && super.m_8045_();
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        // setDigging(true) is repeated on every call while m_25625_ holds; nothing in this class
        // resets it.
        if (this.m_25625_()) {
            this.dallasaurus.setDigging(true);
        }
    }

    /**
     * Returns a constant 1 rather than the superclass value.
     */
    protected int m_6099_(PathfinderMob creature) {
        return 1;
    }

    /**
     * A position qualifies only if its block state carries the tag.
     */
    protected boolean m_6465_(LevelReader level, BlockPos pos) {
        return level.m_8055_(pos).m_204336_(ResurrectedBlockTags.DIGGABLE_BY_DALLASAURUS);
    }

}
