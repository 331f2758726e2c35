// Stand-in of GeckoLib's DefaultedEntityGeoModel for this project: entity asset paths from one name, optional head turning.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.data.EntityModelData;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private final ResourceLocation animation;
    private final boolean turnsHead;

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) { this(assetSubpath, false); }

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
        String ns = assetSubpath.m_135827_(), path = assetSubpath.m_135815_();
        this.model = new ResourceLocation(ns, "geo/entity/" + path + ".geo.json");
        this.texture = new ResourceLocation(ns, "textures/entity/" + path + ".png");
        this.animation = new ResourceLocation(ns, "animations/entity/" + path + ".animation.json");
        this.turnsHead = turnsHead;
    }

    @Override
    public ResourceLocation getModelResource(T animatable) { return model; }

    @Override
    public ResourceLocation getTextureResource(T animatable) { return texture; }

    @Override
    public ResourceLocation getAnimationResource(T animatable) { return animation; }

    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        CoreGeoBone head = turnsHead ? getAnimationProcessor().getBone("head") : null;
        EntityModelData data = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
        // Missing entity model data skips the head turn here, where GeckoLib reads the data
        // without checking for null.
        if (head != null && data != null) {
            head.setRotX(data.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(data.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }
}
