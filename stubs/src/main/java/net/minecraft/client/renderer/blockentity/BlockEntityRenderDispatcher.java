// Stand-in of Minecraft's BlockEntityRenderDispatcher for this project: builds the registered block entity renderers and renders block entities through them.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> f_112251_ = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> void m_112267_(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) f_112251_.computeIfAbsent(blockEntity.m_58903_(), type -> providers.get(type).m_173570_(new BlockEntityRendererProvider.Context()));
        // Passes fixed light and overlay values, where Minecraft takes the light from the level at
        // the block entity's position.
        renderer.m_6922_(blockEntity, partialTick, poseStack, bufferSource, 15728880, 655360);
    }
}
