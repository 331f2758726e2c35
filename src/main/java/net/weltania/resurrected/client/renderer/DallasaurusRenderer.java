/*
 * Draws Dallasaurus through GeckoLib with its variant-aware model and sets f_114477_ to 0.3.
 */
package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.DallasaurusModel;
import net.weltania.resurrected.common.entity.Dallasaurus;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DallasaurusRenderer extends GeoEntityRenderer<Dallasaurus> {

    public DallasaurusRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DallasaurusModel());
        this.f_114477_ = 0.3f;
    }

    @Override
    public float getMotionAnimThreshold(Dallasaurus animatable) {
        // Lowered to 0.001 so that even slight movement counts as motion when GeckoLib decides on
        // motion-based animations.
        return 0.001F;
    }
}
