// Stand-in of Minecraft's ModelPart for this project: a named tree of parts with position, rotation and initial pose; draws nothing.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Stream;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    private PartPose f_233553_ = PartPose.f_171404_;
    private final Map<String, ModelPart> f_104213_;

    /**
     * Only the children are kept, whereas Minecraft's part also holds its cubes and a visibility
     * flag.
     */
    public ModelPart(Map<String, ModelPart> children) { this.f_104213_ = children; }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_; f_104201_ = pose.f_171406_; f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_; f_104204_ = pose.f_171409_; f_104205_ = pose.f_171410_;
    }

    public void m_233560_(PartPose pose) { f_233553_ = pose; }

    public void m_233569_() { m_171322_(f_233553_); }

    public ModelPart m_171324_(String name) {
        ModelPart part = f_104213_.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Optional<ModelPart> m_233562_(String name) {
        return f_104213_.containsKey(name) ? Optional.of(f_104213_.get(name)) : f_104213_.values().stream().flatMap(child -> child.m_233562_(name).stream()).findFirst();
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), f_104213_.values().stream().flatMap(ModelPart::m_171331_)); }

    /**
     * Draws nothing, unlike Minecraft's part, which draws its cubes and then its children when
     * visible.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }

    public void m_104299_(PoseStack poseStack) {
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }
}
