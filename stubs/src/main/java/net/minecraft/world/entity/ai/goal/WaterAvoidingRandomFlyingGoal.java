// Stand-in of Minecraft's WaterAvoidingRandomFlyingGoal for this project: random wandering of flying mobs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends WaterAvoidingRandomStrollGoal {
    public WaterAvoidingRandomFlyingGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); }
}
