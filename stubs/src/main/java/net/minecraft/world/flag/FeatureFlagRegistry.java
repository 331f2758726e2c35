// Stand-in of Minecraft's FeatureFlagRegistry for this project: the known feature flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    public FeatureFlagSet m_247355_() { return all; }
}
