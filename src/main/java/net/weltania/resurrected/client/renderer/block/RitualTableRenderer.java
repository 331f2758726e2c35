/*
 * Draws the table's stored fossil item above the block, turning as the level's time advances. The
 * renderer keeps no state of its own: each frame it reads the stack from the block entity and the
 * time from that entity's level.
 */
package net.weltania.resurrected.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;

public class RitualTableRenderer implements BlockEntityRenderer<RitualTableBlockEntity> {

    public RitualTableRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(RitualTableBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemStack fossil = blockEntity.getFossil();
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();

        // Every pose change below sits between this call and the matching one after the if, so the
        // stack is handed back as it came, even when nothing is drawn.
        poseStack.m_85836_();
        // A block entity with no level has no time to turn by, and an empty fossil stack leaves
        // nothing to draw.
        if (blockEntity.m_58904_() != null && !fossil.m_41619_()) {
            poseStack.m_252880_(0.5F, 1.3F, 0.5F);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
            // The angle is game time plus partialTick, so it grows by one each tick and moves
            // smoothly between ticks; for example, time 90 with partialTick 0.5 gives 90.5.
            poseStack.m_252781_(Axis.f_252436_.m_252977_(blockEntity.m_58904_().m_46467_() + partialTick));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(0));
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
            itemRenderer.m_269128_(fossil, ItemDisplayContext.FIXED, 255, packedOverlay, poseStack, bufferSource, blockEntity.m_58904_(), 0);

        }
        poseStack.m_85849_();

    }
}
