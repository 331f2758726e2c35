/*
 * Static config handles, left null until ResurrectedConfig's static initializer assigns them.
 */
package net.weltania.resurrected.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ResurrectedConfigEntries
{
    public static ForgeConfigSpec.IntValue TREX_CAMERA_SHAKE_INTENSITY;
    public static ForgeConfigSpec.BooleanValue DOES_TREX_BREAK_BLOCKS;
}
