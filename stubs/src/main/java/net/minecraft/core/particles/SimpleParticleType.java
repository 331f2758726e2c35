// Stand-in of Minecraft's SimpleParticleType for this project: a particle kind that is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(String name) { super(name); }
}
