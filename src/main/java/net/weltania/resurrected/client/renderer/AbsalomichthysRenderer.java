/*
 * Draws Absalomichthys through GeckoLib with AbsalomichthysModel.
 */
package net.weltania.resurrected.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.weltania.resurrected.client.model.AbsalomichthysModel;
import net.weltania.resurrected.common.entity.Absalomichthys;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AbsalomichthysRenderer extends GeoEntityRenderer<Absalomichthys> {

    public AbsalomichthysRenderer(EntityRendererProvider.Context context) {
        super(context, new AbsalomichthysModel());
        // Sets the inherited f_114477_ to 0.3, the same value the Dallasaurus renderer uses.
        this.f_114477_ = 0.3f;
    }
}
