/*
 * Draws Saurichthys through GeckoLib with SaurichthysModel and sets the inherited f_114477_ to
 * 0.4.
 */
package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.SaurichthysModel;
import net.weltania.resurrected.common.entity.Saurichthys;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SaurichthysRenderer extends GeoEntityRenderer<Saurichthys> {

    public SaurichthysRenderer(EntityRendererProvider.Context context) {
        super(context, new SaurichthysModel());
        this.f_114477_ = 0.4f;
    }
}
