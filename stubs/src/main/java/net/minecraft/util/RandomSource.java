// Stand-in of Minecraft's RandomSource for this project: a plain java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * This is a class wrapping java.util.Random, where the game's RandomSource is an interface.
 */
public class RandomSource {
    private final Random random;

    private RandomSource(Random random) { this.random = random; }

    public static RandomSource m_216327_() { return new RandomSource(new Random()); }

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public int m_216339_(int min, int max) { return random.nextInt(min, max); }
    public float m_188501_() { return random.nextFloat(); }
    public double m_188500_() { return random.nextDouble(); }
    public boolean m_188499_() { return random.nextBoolean(); }
    public void m_188584_(long seed) { random.setSeed(seed); }
}
