/*
 * Extends FlyingPathNavigation with constructors that pass three boolean flags to m_26440_,
 * m_26443_ and m_7008_ after the superclass constructor runs. The shorter constructors chain to
 * the full one, which sets the last two flags to true.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.level.Level;

public class AerialPathNavigation extends FlyingPathNavigation {

    public AerialPathNavigation(Mob mob, Level level, boolean canOpenDoors, boolean canPassDoors, boolean canFloat) {
        super(mob, level);
        this.m_26440_(canOpenDoors);
        this.m_26443_(canPassDoors);
        this.m_7008_(canFloat);
    }

    public AerialPathNavigation(Mob mob, Level level, boolean canOpenDoors) {
        this(mob, level, canOpenDoors, true, true);
    }

    /**
     * Same as the three-flag form with canOpenDoors false.
     */
    public AerialPathNavigation(Mob mob, Level level) {
        this(mob, level, false, true, true);
    }

}
