/*
 * Declares block tag keys for blocks the Dallasaurus can dig and blocks the T-rex can destroy.
 * Each key's id is resolved through Helper.createResource.
 */
package net.weltania.resurrected.common.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.weltania.resurrected.util.Helper;

public class ResurrectedBlockTags
{
	public static final TagKey<Block> DIGGABLE_BY_DALLASAURUS = create("diggable_by_dallasaurus");
	public static final TagKey<Block> TREX_DESTROYABLE = create("trex_destroyable");
	
	
	/**
	 * Builds a block-registry tag key from the id passed through Helper.createResource.
	 */
	private static TagKey<Block> create(String id)
	{
	    return TagKey.m_203882_(Registries.f_256747_, Helper.createResource(id));
	}
}
