package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.TylosaurusModel;
import net.weltania.resurrected.common.entity.Tylosaurus;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws Tylosaurus through GeckoLib with TylosaurusModel and sets f_114477_ to 1.5.
 */
public class TylosaurusRenderer extends GeoEntityRenderer<Tylosaurus> {

    public TylosaurusRenderer(EntityRendererProvider.Context context) {
        super(context, new TylosaurusModel());
        this.f_114477_ = 1.5f;
    }

    @Override
    public boolean isShaking(Tylosaurus animatable) {
        // The entity shakes while its shakeTimer is above zero, in addition to any case the parent
        // already treats as shaking.
        return animatable.shakeTimer > 0 || super.isShaking(animatable);
    }
}
