// Stand-in of Forge's Tags for this project: the forge-namespace tags that the mod names.
package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> GLASS = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "glass"));
    }

    public static class Items {
        public static final TagKey<Item> TOOLS_SHIELDS = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("forge", "tools/shields"));
    }
}
