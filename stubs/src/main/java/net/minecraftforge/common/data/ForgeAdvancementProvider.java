// Stand-in of Forge's ForgeAdvancementProvider for this project: runs the generators and writes data/<ns>/advancements/<path>.json.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

/**
 * Forge's class extends the vanilla AdvancementProvider; this stub implements DataProvider
 * directly, so it cannot be used where an AdvancementProvider is expected.
 */
public class ForgeAdvancementProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final ExistingFileHelper existingFileHelper;
    private final List<AdvancementGenerator> generators;

    public ForgeAdvancementProvider(PackOutput pOutput, CompletableFuture<HolderLookup.Provider> pRegistries, ExistingFileHelper pFileHelper, List<AdvancementGenerator> pGenerators) {
        this.output = pOutput;
        this.registries = pRegistries;
        this.existingFileHelper = pFileHelper;
        this.generators = pGenerators;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        return registries.thenCompose(provider -> {
            Set<ResourceLocation> ids = new HashSet<>();
            List<CompletableFuture<?>> writes = new ArrayList<>();
            Consumer<Advancement> saver = advancement -> {
                ResourceLocation id = advancement.m_138327_();
                if (!ids.add(id)) throw new IllegalStateException("Duplicate advancement " + id);
                writes.add(DataProvider.m_253162_(pOutput, advancement.toJson(), output.file("data", id, "advancements")));
            };
            for (AdvancementGenerator generator : generators) generator.generate(provider, saver, existingFileHelper);
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() { return "Advancements"; }

    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider pRegistries, Consumer<Advancement> pSaver, ExistingFileHelper pFileHelper);
    }
}
