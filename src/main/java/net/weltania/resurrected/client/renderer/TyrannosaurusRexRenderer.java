package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.TyrannosaurusRexModel;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws TyrannosaurusRex with TyrannosaurusRexModel, whose look varies per entity, and sets
 * f_114477_ to 2.4, the largest value among the GeckoLib renderers here.
 */
public class TyrannosaurusRexRenderer extends GeoEntityRenderer<TyrannosaurusRex> {

    public TyrannosaurusRexRenderer(EntityRendererProvider.Context context) {
        super(context, new TyrannosaurusRexModel());
        this.f_114477_ = 2.4f;
    }
}
