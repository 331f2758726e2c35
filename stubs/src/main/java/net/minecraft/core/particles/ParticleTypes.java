// Stand-in of Minecraft's ParticleTypes for this project: the vanilla particle kinds the mod spawns.
package net.minecraft.core.particles;

/**
 * Unlike Minecraft, which registers each particle type, these are plain unregistered objects.
 */
public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
    public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
    public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    public static final SimpleParticleType f_123774_ = new SimpleParticleType("bubble_column_up");
    public static final SimpleParticleType f_123777_ = new SimpleParticleType("campfire_cosy_smoke");
    public static final SimpleParticleType f_123796_ = new SimpleParticleType("cloud");
}
