// Stand-in of GeckoLib's AnimationProcessor for this project: the bones of the active model by name (none without geo files; a baked model would register them).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<String, CoreGeoBone> bones = new HashMap<>();

    public CoreGeoBone getBone(String boneName) { return bones.get(boneName); }

    public void registerGeoBone(CoreGeoBone bone) { bones.put(bone.getName(), bone); }
}
