/*
 * Declares entity-type tag keys for Dimorphodon targets and for fear-immune entities. Each key's
 * id is resolved through Helper.createResource.
 */
package net.weltania.resurrected.common.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.weltania.resurrected.util.Helper;

public class ResurrectedEntityTags
{
	/**
	 * The field name differs from its id, "dimorphodon_targets", and that id is what tag data must
	 * use.
	 */
	public static final TagKey<EntityType<?>> DIMORPHODEN_TARGETS = create("dimorphodon_targets");
	public static final TagKey<EntityType<?>> FEAR_IMMUNE = create("fear_immune");
	
	/**
	 * Builds an entity-type registry tag key from the id passed through Helper.createResource.
	 */
	private static TagKey<EntityType<?>> create(String id)
	{
	    return TagKey.m_203882_(Registries.f_256939_, Helper.createResource(id));
	}
}
