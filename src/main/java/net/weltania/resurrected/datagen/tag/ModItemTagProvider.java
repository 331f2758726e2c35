/*
 * Generates this mod's item tags and adds mod items to three tags from vanilla and Forge. The
 * constructor forwards a future of block tags to the base class along with the lookup provider,
 * but this method adds no block-tag copies of its own. Item entries are resolved from ItemRegistry
 * with get() when the method runs.
 */
package net.weltania.resurrected.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.registry.ItemRegistry;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "resurrected", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // Holds all seven fossil items. Only five of them appear in the fossilized stone loot
        // table, so the Tylosaurus and Absalomichthys fossils are in this tag without dropping
        // from that block.
        m_206424_(ResurrectedItemTags.DINOSAUR_FOSSILS)
                .m_255179_(ItemRegistry.DALLASAURUS_FOSSIL.get())
                .m_255179_(ItemRegistry.DIMORPHODON_FOSSIL.get())
                .m_255179_(ItemRegistry.TYLOSAURUS_FOSSIL.get())
                .m_255179_(ItemRegistry.CARNOTAURUS_FOSSIL.get())
                .m_255179_(ItemRegistry.SAURICHTHYS_FOSSIL.get())
                .m_255179_(ItemRegistry.ABSALOMICHTHYS_FOSSIL.get())
                .m_255179_(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get());

        // Created with no entries, so it is written out empty.
        m_206424_(ResurrectedItemTags.PLANT_FOSSILS);

        m_206424_(ResurrectedItemTags.DALLASAURUS_FOSSILS)
                .m_255179_(ItemRegistry.TYLOSAURUS_FOSSIL.get())
                .m_255179_(ItemRegistry.ABSALOMICHTHYS_FOSSIL.get());

        m_206424_(ItemTags.f_271388_)
                .m_255245_(ItemRegistry.KENTRO_DAGGER.get());

        m_206424_(ItemTags.f_13158_)
                .m_255179_(ItemRegistry.MUSIC_DISC_RESURRECTED.get(), ItemRegistry.MUSIC_DISC_THE_CAMPS.get());

        m_206424_(Tags.Items.TOOLS_SHIELDS)
                .m_255245_(ItemRegistry.BRUTE_SHIELD.get());
    }
}
