/*
 * Gives the Carnotaurus entity its GeckoLib model, whose geometry, texture and animation paths
 * GeckoLib derives from the "carnotaurus" resource that Helper.createResource builds.
 */
package net.weltania.resurrected.client.model;

import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class CarnotaurusModel extends DefaultedEntityGeoModel<Carnotaurus> {

    public CarnotaurusModel() {
        super(Helper.createResource("carnotaurus"));
    }
}
