/*
 * Draws Dimorphodon through GeckoLib with its variant-aware model and sets the inherited f_114477_
 * to 0.4.
 */
package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.DimorphodonModel;
import net.weltania.resurrected.common.entity.Dimorphodon;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DimorphodonRenderer extends GeoEntityRenderer<Dimorphodon> {

    public DimorphodonRenderer(EntityRendererProvider.Context context) {
        super(context, new DimorphodonModel());
        this.f_114477_ = 0.4f;
    }
}
