/*
 * A GeckoLib model for Absalomichthys that takes its geometry, texture and animation paths from
 * the defaulted layout for the name absalomichthys.
 */
package net.weltania.resurrected.client.model;

import net.weltania.resurrected.common.entity.Absalomichthys;
import net.weltania.resurrected.util.Helper;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class AbsalomichthysModel extends DefaultedEntityGeoModel<Absalomichthys> {

    public AbsalomichthysModel() {
        super(Helper.createResource("absalomichthys"));
    }
}
