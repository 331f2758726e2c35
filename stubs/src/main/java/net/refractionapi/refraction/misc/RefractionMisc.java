// Stand-in of the Refraction API's RefractionMisc for this project: entities whose movement is switched off; a living entity in FROZEN does not travel.
package net.refractionapi.refraction.misc;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class RefractionMisc {
    public static final Set<LivingEntity> FROZEN = Collections.newSetFromMap(new WeakHashMap<>());

    public static void enableMovement(LivingEntity pEntity, boolean pEnable) {
        if (pEnable) FROZEN.remove(pEntity);
        else FROZEN.add(pEntity);
    }
}
