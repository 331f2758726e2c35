// Stand-in of Minecraft's ResourceKey for this project: a registry name and a location in it.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> pRegistry, ResourceLocation pLocation) { return new ResourceKey<>(pRegistry.location, pLocation); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation pLocation) { return new ResourceKey<>(new ResourceLocation("root"), pLocation); }
    public ResourceLocation m_135782_() { return location; }
}
