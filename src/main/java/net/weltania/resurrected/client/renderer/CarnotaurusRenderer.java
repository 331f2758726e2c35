/*
 * Renders the Carnotaurus with GeckoLib through a fresh CarnotaurusModel, then sets f_114477_ to
 * 1.0 on each instance, which is the value ClientRenderTest expects for this entity's shadow.
 */
package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.CarnotaurusModel;
import net.weltania.resurrected.common.entity.Carnotaurus;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CarnotaurusRenderer extends GeoEntityRenderer<Carnotaurus> {

    public CarnotaurusRenderer(EntityRendererProvider.Context context) {
        super(context, new CarnotaurusModel());
        // Set after super, so this per-species value replaces the inherited one.
        this.f_114477_ = 1.0f;
    }
}
