// Stand-in of Forge's BlockTagsProvider for this project: block tags, named by the blocks' registry ids.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    public BlockTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookup, String pModId, ExistingFileHelper pFileHelper) {
        super(pOutput, Registries.f_256747_, pLookup, ForgeRegistries.BLOCKS::getKey, pModId, pFileHelper);
    }
}
