// Stand-in of GeckoLib's GeoEntity for this project: marks an entity animated through GeckoLib.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}
