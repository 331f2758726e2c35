// Stand-in of Forge's ITagManager for this project: tags of one registry, read from data/*/tags/** on the classpath.
package net.minecraftforge.registries.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistry;

public class ITagManager<V> {
    private final ForgeRegistry<V> registry;
    private final Map<ResourceLocation, ITag<V>> tags = new HashMap<>();

    public ITagManager(ForgeRegistry<V> pRegistry) { this.registry = pRegistry; }

    public static String tagDir(ResourceKey<?> pRegistryKey) {
        String path = pRegistryKey.m_135782_().m_135815_();
        return "tags/" + (path.equals("block") || path.equals("item") || path.equals("entity_type") ? path + "s" : path);
    }

    public ITag<V> getTag(TagKey<V> pKey) {
        // Tags come from classpath JSON on first request and stay cached, while vanilla binds them
        // from the loaded data packs on each reload.
        return tags.computeIfAbsent(pKey.f_203868_(), location -> new ITag<>(registry, ids(location, new LinkedHashSet<>())));
    }

    private Set<ResourceLocation> ids(ResourceLocation pTag, Set<ResourceLocation> pSeen) {
        Set<ResourceLocation> ids = new LinkedHashSet<>();
        if (!pSeen.add(pTag)) return ids;
        String file = "data/" + pTag.m_135827_() + "/" + tagDir(registry.getRegistryKey()) + "/" + pTag.m_135815_() + ".json";
        try {
            for (URL url : Collections.list(ITagManager.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    var json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) ids.clear();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        // The required flag is ignored, so a missing id never fails the tag.
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) ids.addAll(ids(new ResourceLocation(id.substring(1)), pSeen));
                        else ids.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
