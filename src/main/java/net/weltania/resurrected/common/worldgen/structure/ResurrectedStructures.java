/*
 * Declares the resource key for the cultist camp structure, which advancement generation uses to
 * detect a player standing inside that structure.
 */
package net.weltania.resurrected.common.worldgen.structure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.weltania.resurrected.util.Helper;

public class ResurrectedStructures {
    public static final ResourceKey<Structure> CULTIST_CAMP = create("cultist_camp");

    /**
     * Combines the structure registry with the location Helper.createResource builds from the
     * given id.
     */
    private static ResourceKey<Structure> create(String id) {
        return ResourceKey.m_135785_(Registries.f_256944_, Helper.createResource(id));
    }
}
