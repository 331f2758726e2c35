// Stand-in of Forge's ITag for this project: the ids of one tag, answered against the registry's values.
package net.minecraftforge.registries.tags;

import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class ITag<V> {
    private final ForgeRegistry<V> registry;
    private final Set<ResourceLocation> ids;

    ITag(ForgeRegistry<V> pRegistry, Set<ResourceLocation> pIds) {
        this.registry = pRegistry;
        this.ids = pIds;
    }

    public boolean contains(V pValue) { return ids.contains(registry.getKey(pValue)); }
    public Stream<V> stream() { return ids.stream().map(registry::getValue).filter(value -> value != null); }
}
