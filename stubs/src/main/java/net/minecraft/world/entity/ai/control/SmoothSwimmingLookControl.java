// Stand-in of Minecraft's SmoothSwimmingLookControl for this project: the look controller of swimming mobs.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class SmoothSwimmingLookControl extends LookControl {
    public SmoothSwimmingLookControl(Mob mob, int maxYRotFromCenter) { super(mob); }
}
