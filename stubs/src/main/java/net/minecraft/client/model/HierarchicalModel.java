// Stand-in of Minecraft's HierarchicalModel for this project: an entity model with a root part; keyframe animations are applied to its parts at the time since they started.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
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
        if (!animationState.m_216984_()) return;
        float seconds = animationState.seconds(ageInTicks), time = animationDefinition.looping() ? seconds % animationDefinition.lengthInSeconds() : seconds;
        animationDefinition.boneAnimations().forEach((bone, channels) -> m_142109_().m_233562_(bone).ifPresent(part -> channels.forEach(channel -> {
            Keyframe[] keyframes = channel.keyframes();
            // A linear scan takes the place of Minecraft's binary search but picks the same pair:
            // keyframes at 0, 1 and 2 s with time 1.5 give from 1, to 2, delta 0.5.
            int to = 0;
            while (to < keyframes.length - 1 && keyframes[to].timestamp() < time) to++;
            int from = Math.max(0, to - 1);
            float delta = from == to ? 0F : Math.min(1F, Math.max(0F, (time - keyframes[from].timestamp()) / (keyframes[to].timestamp() - keyframes[from].timestamp())));
            channel.target().m_232247_(part, keyframes[to].interpolation().m_232222_(new Vector3f(), delta, keyframes, from, to, 1F));
        })));
    }
}
