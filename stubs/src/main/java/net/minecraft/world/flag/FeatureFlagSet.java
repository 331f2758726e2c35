// Stand-in of Minecraft's FeatureFlagSet for this project: a set of enabled feature flags.
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
