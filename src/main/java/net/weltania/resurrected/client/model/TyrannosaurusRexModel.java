/*
 * A GeckoLib model for TyrannosaurusRex that swaps both texture and geometry between three looks,
 * based on two flags on the entity, and turns the neck bone toward where the entity is looking.
 * The texture and geometry methods test the flags in the same order, so an entity always gets a
 * matching pair.
 */
package net.weltania.resurrected.client.model;

import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TyrannosaurusRexModel extends DefaultedEntityGeoModel<TyrannosaurusRex> {

    public TyrannosaurusRexModel() {
        super(Helper.createResource("tyrannosaurus_rex"));
    }

    @Override
    public ResourceLocation getTextureResource(TyrannosaurusRex animatable) {
        // isDrugsaurusRex is checked first, so an entity with both flags set uses the drugsaurus
        // look.
        if (animatable.isDrugsaurusRex()) {
            return Helper.createResource("textures/entity/tyrannosaurus_rex/drugsaurus_rex.png");
        } else if (animatable.isHomelander()) {
            // This texture sits directly under textures/entity rather than in the
            // tyrannosaurus_rex folder.
            return Helper.createResource("textures/entity/milklander.png");
        } else {
            return Helper.createResource("textures/entity/tyrannosaurus_rex/tyrannosaurus_rex.png");
        }
    }

    @Override
    public ResourceLocation getModelResource(TyrannosaurusRex animatable) {
        // The order must match getTextureResource; if the two differ, a texture could be paired
        // with the wrong geometry.
        if (animatable.isDrugsaurusRex()) {
            return Helper.createResource("geo/entity/drugsaurus_rex.geo.json");
        } else if (animatable.isHomelander()) {
            return Helper.createResource("geo/entity/milklander.geo.json");
        } else {
            return Helper.createResource("geo/entity/tyrannosaurus_rex.geo.json");
        }
    }

    @Override
    public void setCustomAnimations(TyrannosaurusRex animatable, long instanceId, AnimationState<TyrannosaurusRex> animationState) {

        // Geometry without a bone named neck simply skips the head turn.
        CoreGeoBone neck = this.getAnimationProcessor().getBone("neck");

        if (neck != null) {
            EntityModelData entityModelData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Pitch and yaw arrive in degrees and are multiplied by pi/180 to get radians; for
            // example, a yaw of 90 becomes about 1.571.
            neck.setRotX(entityModelData.headPitch() * ((float) Math.PI / 180F));
            neck.setRotY(entityModelData.netHeadYaw() * ((float) Math.PI / 180F));
        }
    }
}
