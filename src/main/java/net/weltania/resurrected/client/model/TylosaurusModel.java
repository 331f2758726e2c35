/*
 * A GeckoLib model for Tylosaurus that uses the defaulted geometry, texture and animation paths
 * for the name tylosaurus.
 */
package net.weltania.resurrected.client.model;

import net.weltania.resurrected.common.entity.Tylosaurus;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TylosaurusModel extends DefaultedEntityGeoModel<Tylosaurus> {

    public TylosaurusModel() {
        super(Helper.createResource("tylosaurus"));
    }

}
