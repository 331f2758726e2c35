// Stand-in of Minecraft's AnimationUtils for this project: arm pose helpers, left plain here.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class AnimationUtils {
    public static <T extends Mob> void m_102091_(ModelPart rightArm, ModelPart leftArm, T mob, float attackTime, float ageInTicks) {
    }

    public static void m_102082_(ModelPart rightArm, ModelPart leftArm, float ageInTicks) {
    }
}
