// Stand-in of Minecraft's Biomes for this project: keys of the vanilla biomes the mod names.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> f_48203_ = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("desert"));
}
