// Stand-in of GeckoLib's GeoModel for this project: model, texture and animation files of an animatable, and the controller pass.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public AnimationProcessor<T> getAnimationProcessor() { return processor; }

    /**
     * GeckoLib also ticks the animation processor and applies keyframes to bones, while here only
     * each controller's handler runs and then setCustomAnimations.
     */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        for (AnimationController<T> controller : animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().values())
            controller.handleAnimationState(animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }
}
