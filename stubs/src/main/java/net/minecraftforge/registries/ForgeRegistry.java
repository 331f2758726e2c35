// Stand-in of Forge's ForgeRegistry for this project: ids and values in registration order, one registry per key.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();
    private final ITagManager<V> tags = new ITagManager<>(this);

    private ForgeRegistry(ResourceKey<Registry<V>> pKey) { this.key = pKey; }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> pKey) {
        return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(pKey, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) pKey));
    }

    public static Collection<ForgeRegistry<?>> all() { return BY_KEY.values(); }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public void register(String pName, V pValue) { register(new ResourceLocation(pName), pValue); }

    public void register(ResourceLocation pName, V pValue) {
        // A repeated name throws IllegalStateException here and IllegalArgumentException in Forge,
        // and one value under two names is not refused.
        if (values.containsKey(pName)) throw new IllegalStateException("Duplicate registration " + pName + " in " + key.location());
        values.put(pName, pValue);
        keys.put(pValue, pName);
    }

    public ResourceLocation getKey(V pValue) { return keys.get(pValue); }
    /**
     * An unknown id gives null here, while Forge's defaulted registries give their default value.
     */
    public V getValue(ResourceLocation pName) { return values.get(pName); }
    public Collection<V> getValues() { return values.values(); }
    public Collection<ResourceLocation> getKeys() { return values.keySet(); }
    public ITagManager<V> tags() { return tags; }
}
