/*
 * Defines an entity type tag key naming a tag in the alexscaves namespace rather than one of this
 * mod's own tags.
 */
package net.weltania.resurrected.compat;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class OtherModTags {
    public static final TagKey<EntityType<?>> RESISTS_TREMORSAURUS_ROAR = create(new ResourceLocation("alexscaves", "resists_tremorsaurus_roar"));

    /**
     * Takes a full ResourceLocation instead of a bare id, so the caller picks the namespace.
     */
    private static TagKey<EntityType<?>> create(ResourceLocation resource) {
        return TagKey.m_203882_(Registries.f_256939_, resource);
    }
}
