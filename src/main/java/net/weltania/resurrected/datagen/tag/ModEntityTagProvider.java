/*
 * Defines this mod's entity type tags and adds the Tyrannosaurus rex to a tag from another mod's
 * tag set, referenced through OtherModTags. The lookup provider and the existing-file helper are
 * passed straight to the base class with the namespace resurrected.
 */
package net.weltania.resurrected.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.weltania.resurrected.common.tag.ResurrectedEntityTags;
import net.weltania.resurrected.compat.OtherModTags;
import net.weltania.resurrected.registry.EntityRegistry;

import org.jetbrains.annotations.Nullable;

public class ModEntityTagProvider extends EntityTypeTagsProvider {
    public ModEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "resurrected", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider lookupProvider) {
        // Opened with no entries, so the tag is written out empty and other code can still
        // reference it.
        m_206424_(ResurrectedEntityTags.DIMORPHODEN_TARGETS);

        // Three vanilla entity types plus the mod's Tyrannosaurus rex, which is resolved from
        // EntityRegistry with get().
        m_206424_(ResurrectedEntityTags.FEAR_IMMUNE)
                .m_255179_(EntityType.f_20565_, EntityType.f_20496_, EntityType.f_217015_, EntityRegistry.TYRANNOSAURUS_REX.get());

        m_206424_(OtherModTags.RESISTS_TREMORSAURUS_ROAR)
                .m_255245_(EntityRegistry.TYRANNOSAURUS_REX.get());
    }
}
