// Stand-in of Minecraft's ParticleOptions for this project: what a spawned particle is.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
