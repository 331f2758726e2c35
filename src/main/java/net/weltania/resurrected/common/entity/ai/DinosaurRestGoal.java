/*
 * Makes a Dinosaur sit for a while when it has no m_5448_ target. m_8056_ sets sitting and calls
 * m_26573_ on its navigation, m_8037_ counts ticks until the duration is reached, and m_8041_
 * clears sitting and resets the counter.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.world.entity.ai.goal.Goal;
import net.weltania.resurrected.common.entity.Dinosaur;

public class DinosaurRestGoal extends Goal {

    private final Dinosaur dinosaur;
    protected int sittingTick = 0;
    protected int extraRestTick;

    public DinosaurRestGoal(Dinosaur dinosaur) {
        this.dinosaur = dinosaur;
        // Drawn once per goal instance and reused for every rest.
        this.extraRestTick = dinosaur.m_217043_().m_188503_(200);
    }

    @Override
    public boolean m_8036_() {
        // Passes only when m_188503_ of getRestingChance returns exactly 1; subclasses change the
        // odds by overriding getRestingChance.
        return !this.dinosaur.isSitting() && this.dinosaur.m_217043_().m_188503_(this.getRestingChance()) == 1 && this.dinosaur.m_5448_() == null;
    }

    @Override
    public boolean m_8045_() {
        // With the default duration and extraRestTick 120, this turns false after 370 m_8037_
        // calls.
        return this.sittingTick < this.getRestingDuration() + this.extraRestTick;
    }

    @Override
    public void m_8056_() {
        this.dinosaur.setSitting(true);
        this.dinosaur.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.sittingTick++;
    }

    @Override
    public void m_8041_() {
        this.dinosaur.setSitting(false);
        this.sittingTick = 0;
    }

    public int getRestingChance() {
        return 700;
    }

    public int getRestingDuration() {
        return 250;
    }

}
