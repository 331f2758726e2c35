// Stand-in of Minecraft's BiomeTags for this project: the vanilla biome tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * Only six of the game's biome tags are declared here; the game's BiomeTags has many more.
 */
public class BiomeTags {
    public static final TagKey<Biome> f_207606_ = create("is_mountain");
    public static final TagKey<Biome> f_207607_ = create("is_badlands");
    public static final TagKey<Biome> f_207609_ = create("is_taiga");
    public static final TagKey<Biome> f_207610_ = create("is_jungle");
    public static final TagKey<Biome> f_207611_ = create("is_forest");
    public static final TagKey<Biome> f_215816_ = create("is_savanna");

    private static TagKey<Biome> create(String name) { return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft", name)); }
}
