// Stand-in of Minecraft's ItemTags for this project: the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13158_ = create("music_discs");
    public static final TagKey<Item> f_271388_ = create("swords");
    public static final TagKey<Item> f_271540_ = create("tools");

    private static TagKey<Item> create(String name) { return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("minecraft", name)); }
}
