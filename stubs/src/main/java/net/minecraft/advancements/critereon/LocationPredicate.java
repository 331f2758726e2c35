// Stand-in of Minecraft's LocationPredicate for this project: a place condition (inside a structure).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Holds only a structure, while Minecraft's also checks position, biome, dimension and blocks.
 */
public class LocationPredicate {
    private final ResourceKey<Structure> structure;

    private LocationPredicate(ResourceKey<Structure> pStructure) { this.structure = pStructure; }

    public static LocationPredicate m_220589_(ResourceKey<Structure> pStructure) { return new LocationPredicate(pStructure); }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("structure", structure.m_135782_().toString());
        return json;
    }
}
