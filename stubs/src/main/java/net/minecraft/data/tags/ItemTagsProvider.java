// Stand-in of Minecraft's ItemTagsProvider for this project: item tags, named by the items' registry ids.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    /**
     * Ignores the block tags, which the game's class keeps for copying into item tags.
     */
    public ItemTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookup, CompletableFuture<TagsProvider.TagLookup<Block>> pBlockTags, String pModId, ExistingFileHelper pFileHelper) {
        super(pOutput, Registries.f_256913_, pLookup, ForgeRegistries.ITEMS::getKey, pModId, pFileHelper);
    }
}
