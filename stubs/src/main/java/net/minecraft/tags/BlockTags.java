// Stand-in of Minecraft's BlockTags for this project: the vanilla block tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * Only nine of the game's block tags are declared here; the game's BlockTags has many more.
 */
public class BlockTags {
    public static final TagKey<Block> f_13090_ = create("planks");
    public static final TagKey<Block> f_13095_ = create("wooden_doors");
    public static final TagKey<Block> f_13096_ = create("wooden_stairs");
    public static final TagKey<Block> f_13097_ = create("wooden_slabs");
    public static final TagKey<Block> f_13098_ = create("wooden_fences");
    public static final TagKey<Block> f_13106_ = create("logs");
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144285_ = create("needs_iron_tool");

    private static TagKey<Block> create(String name) { return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", name)); }
}
