// Stand-in of GeckoLib's GeoEntityRenderer for this project: an entity renderer backed by a GeoModel; runs its animation controllers and keeps the files it would draw with.
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    protected final GeoModel<T> model;
    public List<ResourceLocation> lastDrawn = List.of();

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public ResourceLocation m_5478_(T animatable) { return model.getTextureResource(animatable); }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Draws nothing, unlike GeckoLib, and only keeps the model, texture and animation
        // locations in lastDrawn.
        lastDrawn = List.of(model.getModelResource(entity), m_5478_(entity), model.getAnimationResource(entity));
        AnimationState<T> state = new AnimationState<>(entity, 0, 0, partialTick, horizontalSpeed(entity) >= getMotionAnimThreshold(entity));
        // isChild is always false here, while GeckoLib reports whether a living entity is a baby.
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(entity.m_20159_(), false, netHeadYaw(entity), entity.m_146909_()));
        model.handleAnimations(entity, entity.m_19879_(), state);
    }

    public float getMotionAnimThreshold(T animatable) { return 0.015f; }

    public boolean isShaking(T animatable) { return false; }
}
