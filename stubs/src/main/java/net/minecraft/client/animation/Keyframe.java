// Stand-in of Minecraft's Keyframe for this project: a target vector at a time, with its interpolation.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
