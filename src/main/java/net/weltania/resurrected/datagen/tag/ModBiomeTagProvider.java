/*
 * Fills two of this mod's biome tags for data generation under the namespace resurrected: one
 * marks biomes for fossilized stone, the other for cultist camps. Each tag combines vanilla biome
 * tags with a list of biome IDs in the terralith namespace, and the fossilized-stone tag also adds
 * one vanilla biome key. The lookupProvider future given to the constructor is passed to the base
 * class, which calls the overridden method to build the tags.
 */
package net.weltania.resurrected.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.weltania.resurrected.common.tag.ResurrectedBiomeTags;

import org.jetbrains.annotations.Nullable;

public class ModBiomeTagProvider extends BiomeTagsProvider {
    public ModBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "resurrected", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // Any biome already in either of the two vanilla tags is included, along with the single
        // vanilla biome key. The terralith entries are plain ResourceLocations, so they name
        // biomes by ID without needing a registry key from this project. The tag f_207606_ also
        // appears in the cultist-camp tag below, so biomes in it qualify for both.
        m_206424_(ResurrectedBiomeTags.HAS_FOSSILIZED_STONE)
                .addTags(BiomeTags.f_207607_, BiomeTags.f_207606_)
                .m_255204_(Biomes.f_48203_)
                .m_176839_(new ResourceLocation("terralith", "ancient_sands"))
                .m_176839_(new ResourceLocation("terralith", "bryce_canyon"))
                .m_176839_(new ResourceLocation("terralith", "desert_canyon"))
                .m_176839_(new ResourceLocation("terralith", "desert_oasis"))
                .m_176839_(new ResourceLocation("terralith", "desert_spires"))
                .m_176839_(new ResourceLocation("terralith", "emerald_peaks"))
                .m_176839_(new ResourceLocation("terralith", "lush_desert"))
                .m_176839_(new ResourceLocation("terralith", "painted_mountains"))
                .m_176839_(new ResourceLocation("terralith", "rocky_mountains"))
                .m_176839_(new ResourceLocation("terralith", "sandstone_valley"))
                .m_176839_(new ResourceLocation("terralith", "white_mesa"))
                .m_176839_(new ResourceLocation("terralith", "yosemite_cliffs"))
        ;

        // Five vanilla tags are merged into this one and the terralith IDs extend it further, so a
        // biome counts if it is in any of them. Entries are only appended, so reordering these
        // calls does not change which biomes the tag holds.
        m_206424_(ResurrectedBiomeTags.HAS_CULTIST_CAMPS)
                .addTags(BiomeTags.f_207611_, BiomeTags.f_207610_, BiomeTags.f_207606_, BiomeTags.f_215816_, BiomeTags.f_207609_)
                .m_176839_(new ResourceLocation("terralith", "alpine_grove"))
                .m_176839_(new ResourceLocation("terralith", "alpine_highlands"))
                .m_176839_(new ResourceLocation("terralith", "amethyst_canyon"))
                .m_176839_(new ResourceLocation("terralith", "amethyst_rainforest"))
                .m_176839_(new ResourceLocation("terralith", "arid_highlands"))
                .m_176839_(new ResourceLocation("terralith", "birch_taiga"))
                .m_176839_(new ResourceLocation("terralith", "blooming_plateau"))
                .m_176839_(new ResourceLocation("terralith", "forested_highlands"))
                .m_176839_(new ResourceLocation("terralith", "lavender_forest"))
                .m_176839_(new ResourceLocation("terralith", "lush_valley"))
                .m_176839_(new ResourceLocation("terralith", "moonlight_grove"))
                .m_176839_(new ResourceLocation("terralith", "sakura_grove"))
                .m_176839_(new ResourceLocation("terralith", "shield_clearing"))
                .m_176839_(new ResourceLocation("terralith", "shield"))
                .m_176839_(new ResourceLocation("terralith", "siberian_grove"))
                .m_176839_(new ResourceLocation("terralith", "snowy_cherry_grove"))
                .m_176839_(new ResourceLocation("terralith", "snowy_maple_forest"))
                .m_176839_(new ResourceLocation("terralith", "snowy_shield"))
                .m_176839_(new ResourceLocation("terralith", "valley_clearing"))
                .m_176839_(new ResourceLocation("terralith", "wintry_forest"))
                .m_176839_(new ResourceLocation("terralith", "forested_highlands"))
                .m_176839_(new ResourceLocation("terralith", "forested_highlands"))
                .m_176839_(new ResourceLocation("terralith", "forested_highlands"))
                .m_176839_(new ResourceLocation("terralith", "forested_highlands"))
        ;
    }
}
