// Stand-in of Mojang's PoseStack for this project: a stack of transform matrices with push, pop, translate, scale and rotate.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Matrix4f> poseStack = new ArrayDeque<>();

    public PoseStack() { poseStack.addLast(new Matrix4f()); }

    public void m_252880_(float x, float y, float z) { poseStack.getLast().translate(x, y, z); }

    public void m_85841_(float x, float y, float z) { poseStack.getLast().scale(x, y, z); }

    public void m_252781_(Quaternionf rotation) { poseStack.getLast().rotate(rotation); }

    public void m_85836_() { poseStack.addLast(new Matrix4f(poseStack.getLast())); }

    public void m_85849_() { poseStack.removeLast(); }

    public boolean m_85851_() { return poseStack.size() == 1; }

    public Pose m_85850_() { return new Pose(poseStack.getLast()); }

    public record Pose(Matrix4f m_252922_) {}
}
