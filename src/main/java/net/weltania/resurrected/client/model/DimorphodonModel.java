/*
 * A GeckoLib model for Dimorphodon that keeps the default geometry and animation paths but picks
 * the texture from the entity's variant number.
 */
package net.weltania.resurrected.client.model;

import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.common.entity.Dimorphodon;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class DimorphodonModel extends DefaultedEntityGeoModel<Dimorphodon> {

    public DimorphodonModel() {
        // The true argument turns on GeckoLib's built-in head-turning for this defaulted model.
        super(Helper.createResource("dimorphodon"), true);
    }

    /**
     * Returns the texture of the entity depending on its variant.
     */
    @Override
    public ResourceLocation getTextureResource(Dimorphodon animatable) {
        ResourceLocation location;
        // Variants 1, 2 and 3 map to grey, red and yellow. Every other value, 0 included, uses
        // green, so no variant number leaves the entity without a texture.
        switch(animatable.getVariant()){
            case 1 -> location = Helper.createResource("textures/entity/dimorphodon/grey_dimorphodon.png");
            case 2 -> location = Helper.createResource("textures/entity/dimorphodon/red_dimorphodon.png");
            case 3 -> location = Helper.createResource("textures/entity/dimorphodon/yellow_dimorphodon.png");
            default -> location =  Helper.createResource("textures/entity/dimorphodon/green_dimorphodon.png");
        }
        return location;
    }
}
