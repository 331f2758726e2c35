// Stand-in of Minecraft's WaterAvoidingRandomStrollGoal for this project: random strolling of land mobs.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { super(mob, speedModifier); }
}
