/*
 * GroundPathNavigation whose m_7636_ override allows a wider reach for larger mobs. It sets
 * f_26505_ to 1.2 or the mob's m_20205_ value, whichever is larger, then calls m_77374_ on
 * f_26496_ for each of up to four upcoming nodes that fall within that margin.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeGroundNavigation extends GroundPathNavigation {

    public LargeGroundNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    protected void m_7636_() {
        this.f_26505_ = Math.max(1.2f, this.f_26494_.m_20205_());

        // Checks nodes from m_77399_ up to four ahead, stopping early at m_77398_.
        for(int i = this.f_26496_.m_77399_(); i < Math.min(this.f_26496_.m_77398_(), this.f_26496_.m_77399_() + 4); ++i) {
            Vec3 next = this.f_26496_.m_77382_(this.f_26494_, i);
            // The x and z margin shrinks by a tenth of the vertical gap; e.g. f_26505_ 2.0 and a
            // 1-block drop leave 1.9. The vertical gap must be at most min(1, ceil(half m_20206_))
            // or ceil(half m_20205_) times 3.
            if (Math.abs(this.f_26494_.m_20185_() - next.f_82479_) < this.f_26505_ - Math.abs(this.f_26494_.m_20186_() - next.f_82480_) * 0.1 && Math.abs(this.f_26494_.m_20189_() - next.f_82481_) < this.f_26505_ - Math.abs(this.f_26494_.m_20186_() - next.f_82480_) * 0.1 && (Math.abs(this.f_26494_.m_20186_() - next.f_82480_) <= Math.min(1.0, Math.ceil(this.f_26494_.m_20206_() / 2.0f)) || Math.abs(this.f_26494_.m_20186_() - next.f_82480_) <= Math.ceil(this.f_26494_.m_20205_() / 2.0f) * 3.0)) {
                this.f_26496_.m_77374_();
            }
        }
    }

}
