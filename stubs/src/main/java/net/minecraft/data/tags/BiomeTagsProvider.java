// Stand-in of Minecraft's BiomeTagsProvider for this project: biome tags, named by biome keys and ids.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BiomeTagsProvider extends TagsProvider<Biome> {
    public BiomeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookup, String pModId, ExistingFileHelper pFileHelper) {
        super(pOutput, Registries.f_256952_, pLookup, pModId, pFileHelper);
    }
}
