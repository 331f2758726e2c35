// Stand-in of Minecraft's UniformGenerator for this project: a loot number drawn evenly between two bounds.
package net.minecraft.world.level.storage.loot.providers.number;

public record UniformGenerator(float min, float max) implements NumberProvider {
    public static UniformGenerator m_165780_(float min, float max) { return new UniformGenerator(min, max); }
}
