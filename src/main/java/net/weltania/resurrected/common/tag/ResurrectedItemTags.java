/*
 * Declares item tag keys for dinosaur fossils, plant fossils and Dallasaurus fossils. The first
 * two decide what the ritual table's fossil slot accepts.
 */
package net.weltania.resurrected.common.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.weltania.resurrected.util.Helper;

public class ResurrectedItemTags
{
	public static final TagKey<Item> DINOSAUR_FOSSILS = create("dinosaur_fossils");
	public static final TagKey<Item> PLANT_FOSSILS = create("plant_fossils");
	/**
	 * The id is spelled "dallsaurus_fossils", so tag data files must use that exact spelling to
	 * match.
	 */
	public static final TagKey<Item> DALLASAURUS_FOSSILS = create("dallsaurus_fossils");
	
	
	/**
	 * Builds an item-registry tag key from the id passed through Helper.createResource.
	 */
	private static TagKey<Item> create(String id)
	{
	    return TagKey.m_203882_(Registries.f_256913_, Helper.createResource(id));
	}
}
