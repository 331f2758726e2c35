/*
 * Declares biome tag keys used to look up which biomes have fossilized stone or cultist camps.
 * Each key's id is resolved through Helper.createResource.
 */
package net.weltania.resurrected.common.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.weltania.resurrected.util.Helper;

public class ResurrectedBiomeTags
{
	public static final TagKey<Biome> HAS_FOSSILIZED_STONE = create("has_fossilized_stone");
	public static final TagKey<Biome> HAS_CULTIST_CAMPS = create("has_cultist_camps");
	
	
	/**
	 * Builds a biome-registry tag key from the id passed through Helper.createResource.
	 */
	private static TagKey<Biome> create(String id)
	{
	    return TagKey.m_203882_(Registries.f_256952_, Helper.createResource(id));
	}
}
