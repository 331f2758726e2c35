/*
 * A GeckoLib model for Saurichthys that takes its geometry, texture and animation paths from the
 * defaulted layout for the name saurichthys.
 */
package net.weltania.resurrected.client.model;

import net.weltania.resurrected.common.entity.Saurichthys;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SaurichthysModel extends DefaultedEntityGeoModel<Saurichthys> {

    public SaurichthysModel() {
        super(Helper.createResource("saurichthys"));
    }
}
