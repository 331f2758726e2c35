// Stand-in of Minecraft's EntityRenderer for this project: shadow size, texture and the render call of an entity type; draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Empty here; Minecraft's version draws the name tag when the entity should show one.
     */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {}

    protected static float horizontalSpeed(Entity entity) { Vec3 v = entity.m_20184_(); return (float) Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_); }

    protected static float netHeadYaw(Entity entity) { return entity instanceof LivingEntity living ? ((living.m_6080_() - living.f_20883_) % 360F + 540F) % 360F - 180F : 0F; }
}
