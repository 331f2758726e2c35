// Stand-in of Minecraft's TagsProvider for this project: collects tag entries and writes data/<ns>/tags/<kind>/<path>.json.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.tags.ITagManager;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String kind;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    protected final String modId;
    private final Map<TagKey<T>, JsonArray> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    /**
     * The file helper is ignored in this stub, whereas Forge uses it so the provider can check
     * that the tags it references exist.
     */
    protected TagsProvider(PackOutput pOutput, ResourceKey<? extends Registry<T>> pRegistry, CompletableFuture<HolderLookup.Provider> pLookup, String pModId, ExistingFileHelper pFileHelper) {
        this.output = pOutput;
        this.kind = ITagManager.tagDir(pRegistry);
        this.lookupProvider = pLookup;
        this.modId = pModId;
    }

    protected abstract void m_6577_(HolderLookup.Provider pProvider);

    protected JsonArray entries(TagKey<T> pTag) { return builders.computeIfAbsent(pTag, k -> new JsonArray()); }

    protected TagAppender<T> m_206424_(TagKey<T> pTag) { return new TagAppender<>(entries(pTag)); }

    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        // Entries are written as given: unlike the game, nothing checks that each referenced
        // element or tag exists before writing.
        return lookupProvider.thenCompose(provider -> {
            builders.clear();
            m_6577_(provider);
            contents.complete(builders::containsKey);
            List<CompletableFuture<?>> writes = new ArrayList<>();
            builders.forEach((tag, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                writes.add(DataProvider.m_253162_(pOutput, json, output.file("data", tag.f_203868_(), kind)));
            });
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String m_6055_() { return "Tags for " + kind + " of " + modId; }

    public interface TagLookup<T> extends Predicate<TagKey<T>> {}

    public static class TagAppender<T> {
        protected final JsonArray values;

        protected TagAppender(JsonArray pValues) { this.values = pValues; }

        public TagAppender<T> m_255204_(ResourceKey<T> pKey) {
            values.add(pKey.m_135782_().toString());
            return this;
        }

        public TagAppender<T> m_176839_(ResourceLocation pId) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", pId.toString());
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }

        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... pTags) {
            for (TagKey<T> tag : pTags) values.add("#" + tag.f_203868_());
            return this;
        }
    }
}
