// Stand-in of Minecraft's EntityRenderDispatcher for this project: builds the registered entity renderers with their context, renders entities through them and keeps the shadow radius drawn under each.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new HashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
    public final Map<Entity, Float> shadows = new HashMap<>();
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context(layerDefinitions);
    private final Map<EntityType<?>, EntityRenderer<?>> f_114362_ = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) f_114362_.computeIfAbsent(entity.m_6095_(), type -> providers.get(type).m_174009_(context));
    }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        poseStack.m_85836_();
        poseStack.m_252880_((float) x, (float) y, (float) z);
        renderer.m_7392_(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
        // Stores the renderer's shadow radius for each entity instead of drawing the shadow, as
        // Minecraft does when shadows are on.
        shadows.put(entity, renderer.f_114477_);
    }
}
