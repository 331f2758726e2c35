// Stand-in of Minecraft's FlyingMoveControl for this project: the move controller of flying mobs.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) { super(mob); }
}
