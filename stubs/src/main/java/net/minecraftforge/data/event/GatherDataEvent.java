// Stand-in of Forge's GatherDataEvent for this project: posted by the data run so mods add their providers.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, this has no includeClient or includeServer flags, so providers cannot be
 * split by side.
 */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    public GatherDataEvent(DataGenerator pGenerator, ExistingFileHelper pFileHelper, CompletableFuture<HolderLookup.Provider> pLookup) {
        this.generator = pGenerator;
        this.existingFileHelper = pFileHelper;
        this.lookupProvider = pLookup;
    }

    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
}
