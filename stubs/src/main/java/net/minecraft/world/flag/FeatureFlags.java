// Stand-in of Minecraft's FeatureFlags for this project: the registry of feature flags.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
