// Stand-in of GeckoLib's RawAnimation for this project: an ordered list of named stages, each looping or played once.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    private final List<Stage> animationList = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenPlay(String animationName) { return then(animationName, false); }

    public RawAnimation thenLoop(String animationName) { return then(animationName, true); }

    private RawAnimation then(String animationName, boolean loop) {
        animationList.add(new Stage(animationName, loop));
        return this;
    }

    public List<Stage> getAnimationStages() { return animationList; }

    @Override
    public String toString() { return "RawAnimation" + animationList; }

    public record Stage(String animationName, boolean loop) {
    }
}
