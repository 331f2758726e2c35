// Stand-in of Minecraft's Biome for this project: a biome, named only through registry keys and tags.
package net.minecraft.world.level.biome;

public class Biome {
}
