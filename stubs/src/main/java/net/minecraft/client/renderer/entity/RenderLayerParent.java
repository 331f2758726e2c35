// Stand-in of Minecraft's RenderLayerParent for this project: a renderer that render layers are attached to.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M m_7200_();
}
