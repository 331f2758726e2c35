/*
 * A GeckoLib model for Dallasaurus that keeps the default geometry and animation paths but picks
 * the texture from the entity's variant number.
 */
package net.weltania.resurrected.client.model;

import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class DallasaurusModel extends DefaultedEntityGeoModel<Dallasaurus> {

    public DallasaurusModel() {
        // The true argument turns on GeckoLib's built-in head-turning for this defaulted model.
        super(Helper.createResource("dallasaurus"), true);
    }

    /**
     * Returns the texture of the entity depending on its variant.
     */
    @Override
    public ResourceLocation getTextureResource(Dallasaurus animatable) {
        ResourceLocation location;
        // Variants 1, 2 and 3 pick black, blue and green. 0 and any other value, including
        // negative ones, fall back to yellow, so an unknown variant still gets a texture.
        switch(animatable.getVariant()){
            case 1 -> location = Helper.createResource("textures/entity/dallasaurus/black_dallasaurus.png");
            case 2 -> location = Helper.createResource("textures/entity/dallasaurus/blue_dallasaurus.png");
            case 3 -> location = Helper.createResource("textures/entity/dallasaurus/green_dallasaurus.png");
            default -> location = Helper.createResource("textures/entity/dallasaurus/yellow_dallasaurus.png");
        }
        return location;
    }
}
