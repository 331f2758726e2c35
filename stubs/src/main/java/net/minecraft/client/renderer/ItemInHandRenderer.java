// Stand-in of Minecraft's ItemInHandRenderer for this project: the held-item renderer handed to layers; passes the item to the item renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public void m_269530_(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        Minecraft.m_91087_().m_91291_().m_269128_(stack, displayContext, packedLight, 655360, poseStack, bufferSource, entity.m_9236_(), entity.m_19879_());
    }
}
