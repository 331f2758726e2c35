// Stand-in of Minecraft's IntrinsicHolderTagsProvider for this project: tags whose entries are named by the registered values themselves.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.google.gson.JsonArray;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    /**
     * Gives a ResourceLocation here; Minecraft's extractor gives a ResourceKey.
     */
    private final Function<T, ResourceLocation> keyExtractor;

    protected IntrinsicHolderTagsProvider(PackOutput pOutput, ResourceKey<? extends Registry<T>> pRegistry, CompletableFuture<HolderLookup.Provider> pLookup, Function<T, ResourceLocation> pKeyExtractor, String pModId, ExistingFileHelper pFileHelper) {
        super(pOutput, pRegistry, pLookup, pModId, pFileHelper);
        this.keyExtractor = pKeyExtractor;
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> pTag) { return new IntrinsicTagAppender<>(entries(pTag), keyExtractor); }

    public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(JsonArray pValues, Function<T, ResourceLocation> pKeyExtractor) {
            super(pValues);
            this.keyExtractor = pKeyExtractor;
        }

        /**
         * Writes the value's id as a string straight into the tag's JSON values, where Minecraft's
         * appender records the value's key in a tag builder.
         */
        public IntrinsicTagAppender<T> m_255245_(T pValue) {
            values.add(keyExtractor.apply(pValue).toString());
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... pValues) {
            for (T value : pValues) m_255245_(value);
            return this;
        }
    }
}
