// Stand-in of Minecraft's ItemRenderer for this project: keeps the stacks it was asked to render and the pose of each, in order.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public final List<ItemStack> rendered = new ArrayList<>();
    public final List<Matrix4f> poses = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
        rendered.add(stack);
        poses.add(new Matrix4f(poseStack.m_85850_().m_252922_()));
    }
}
