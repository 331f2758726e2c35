// Stand-in of Minecraft's Blocks for this project: the vanilla blocks the mod names (and oak leaves, of the vanilla tags it names), registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_49990_ = register("water");
    public static final Block f_49992_ = register("sand");
    public static final Block f_49994_ = register("gravel");
    public static final Block f_50129_ = register("clay");
    public static final Block f_50131_ = register("jukebox", new JukeboxBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50050_ = register("oak_leaves");

    private static Block register(String name) { return register(name, new Block(BlockBehaviour.Properties.m_284310_())); }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(name, block);
        return block;
    }
}
