// Stand-in of Minecraft's HierarchicalModel for this project: an entity model with a root part; keyframe animations are not applied.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    protected void m_233381_(AnimationState animationState, AnimationDefinition animationDefinition, float ageInTicks) {
    }
}
