// Stand-in of Minecraft's AnimationChannel for this project: keyframes for one property (offset or rotation) of a bone.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void m_232247_(ModelPart part, Vector3f value);
    }

    public static class Targets {
        public static final Target f_232250_ = (part, v) -> { part.f_104200_ += v.x; part.f_104201_ += v.y; part.f_104202_ += v.z; };
        public static final Target f_232251_ = (part, v) -> { part.f_104203_ += v.x; part.f_104204_ += v.y; part.f_104205_ += v.z; };
    }

    public interface Interpolation {
        Vector3f m_232222_(Vector3f dest, float delta, Keyframe[] keyframes, int from, int to, float scale);
    }

    /**
     * Linear interpolation only, while Minecraft also offers Catmull-Rom.
     */
    public static class Interpolations {
        public static final Interpolation f_232229_ = (dest, delta, keyframes, from, to, scale) ->
                keyframes[from].target().lerp(keyframes[to].target(), delta, dest).mul(scale);
    }
}
