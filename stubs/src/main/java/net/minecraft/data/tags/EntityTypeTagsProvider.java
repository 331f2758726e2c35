// Stand-in of Minecraft's EntityTypeTagsProvider for this project: entity type tags, named by the types' registry ids.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pLookup, String pModId, ExistingFileHelper pFileHelper) {
        super(pOutput, Registries.f_256939_, pLookup, ForgeRegistries.ENTITY_TYPES::getKey, pModId, pFileHelper);
    }
}
