/*
 * A mob renderer for Cultist that builds CultistModel from the layer at
 * CultistModel.LAYER_LOCATION and passes 0.5 to MobRenderer. It adds an ItemInHandLayer so that
 * held items are drawn, and it returns one fixed texture for every cultist.
 */
package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.client.model.CultistModel;
import net.weltania.resurrected.common.entity.Cultist;
import net.weltania.resurrected.util.Helper;

public class CultistRenderer extends MobRenderer<Cultist, CultistModel> {

    protected static final ResourceLocation TEXTURE = Helper.createResource("textures/entity/cultist.png");

    public CultistRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new CultistModel(pContext.m_174023_(CultistModel.LAYER_LOCATION)), 0.5F);
        this.m_115326_(new ItemInHandLayer(this, pContext.m_234598_()));
    }

    /**
     * The texture never depends on the entity's state.
     */
    @Override
    public ResourceLocation m_5478_(Cultist pEntity) {
        return TEXTURE;
    }
}
