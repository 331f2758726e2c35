// Stand-in of GeckoLib's AnimationController for this project: a named state handler and the animation it last asked for.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    protected RawAnimation currentRawAnimation;
    protected boolean needsAnimationReload;

    /**
     * Transition time is ignored.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public String getName() { return name; }

    public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }

    public void setAnimation(RawAnimation rawAnimation) {
        // Animations are compared by reference, not by equals as in GeckoLib, and null is stored
        // where GeckoLib stops the controller.
        if (rawAnimation != currentRawAnimation || needsAnimationReload) {
            currentRawAnimation = rawAnimation;
            needsAnimationReload = false;
        }
    }

    public void forceAnimationReset() { needsAnimationReload = true; }

    public PlayState handleAnimationState(AnimationState<T> state) {
        return stateHandler.handle(state.withController(this));
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
