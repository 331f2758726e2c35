/*
 * Writes this mod's block tags during data generation and adds its seven blocks to two vanilla
 * tags. Two mod tags describe what certain mobs may dig or destroy: one lists three vanilla blocks
 * directly, and the other is built only from other tags. The block entries come from BlockRegistry
 * and are resolved with get() when the method runs.
 */
package net.weltania.resurrected.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.weltania.resurrected.common.tag.ResurrectedBlockTags;
import net.weltania.resurrected.registry.BlockRegistry;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "resurrected", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {

        m_206424_(ResurrectedBlockTags.DIGGABLE_BY_DALLASAURUS)
                .m_255179_(Blocks.f_49992_, Blocks.f_49994_, Blocks.f_50129_);

        // Both addTags calls add to the same builder, so the tag is the union of all eight: seven
        // vanilla block tags and the Forge glass tag.
        m_206424_(ResurrectedBlockTags.TREX_DESTROYABLE)
                .addTags(BlockTags.f_13090_, BlockTags.f_13106_, BlockTags.f_13035_, BlockTags.f_13095_)
                .addTags(BlockTags.f_13098_, BlockTags.f_13097_, BlockTags.f_13096_, Tags.Blocks.GLASS);

        // The same seven blocks go into both vanilla tags below, so a new BlockRegistry block that
        // should behave like these needs an entry in each list.
        m_206424_(BlockTags.f_144282_)
                .m_255179_(BlockRegistry.FOSSILIZED_STONE.get())
                .m_255179_(BlockRegistry.FOSSIL_BLOCK.get())
                .m_255179_(BlockRegistry.MARKED_FOSSIL_BLOCK.get())
                .m_255179_(BlockRegistry.FOSSIL_BRICK.get())
                .m_255179_(BlockRegistry.CHISELED_FOSSIL.get())
                .m_255179_(BlockRegistry.RITUAL_TABLE.get())
                .m_255179_(BlockRegistry.SUMMON_ANCHOR.get());

        m_206424_(BlockTags.f_144285_)
                .m_255179_(BlockRegistry.FOSSILIZED_STONE.get())
                .m_255179_(BlockRegistry.FOSSIL_BLOCK.get())
                .m_255179_(BlockRegistry.MARKED_FOSSIL_BLOCK.get())
                .m_255179_(BlockRegistry.FOSSIL_BRICK.get())
                .m_255179_(BlockRegistry.CHISELED_FOSSIL.get())
                .m_255179_(BlockRegistry.RITUAL_TABLE.get())
                .m_255179_(BlockRegistry.SUMMON_ANCHOR.get());
    }
}
