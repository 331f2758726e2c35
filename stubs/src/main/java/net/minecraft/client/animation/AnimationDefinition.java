// Stand-in of Minecraft's AnimationDefinition for this project: length, looping and the channels of each bone.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final float length;
        private boolean looping;
        private final Map<String, List<AnimationChannel>> animationByBone = new HashMap<>();

        private Builder(float length) { this.length = length; }

        public static Builder m_232275_(float lengthInSeconds) { return new Builder(lengthInSeconds); }

        public Builder m_232274_() {
            looping = true;
            return this;
        }

        public Builder m_232279_(String bone, AnimationChannel channel) {
            animationByBone.computeIfAbsent(bone, b -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, looping, animationByBone); }
    }
}
