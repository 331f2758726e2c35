/*
 * Builds the Forge config spec once in a static initializer. Building it assigns the value handles
 * in ResurrectedConfigEntries as a side effect, so those fields stay null until this class has
 * been loaded.
 */
package net.weltania.resurrected.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ResurrectedConfig {

    public static final ForgeConfigSpec GENERAL_SPEC;

    static {
        ForgeConfigSpec.Builder configBuilder = new ForgeConfigSpec.Builder();
        setupConfig(configBuilder);
        GENERAL_SPEC = configBuilder.build();
    }

    private static void setupConfig(ForgeConfigSpec.Builder builder)
    {
        // Both entries sit under the "Entities" section; pop closes it so any later entry would
        // not nest inside it.
        builder.push("Entities");
        // An integer from 0 to 10 with default 5; the spec does not accept values outside that
        // range.
        ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY = builder.comment("How intense the camera shake is from a T-Rex").translation("config.resurrected.trex_camera_shake_intensity")
            .defineInRange("trex_camera_shake_intensity", 5, 0, 10);
        ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS = builder.comment("Toggle if you want the T-Rex to destroy certain blocks").translation("config.resurrected.does_trex_destroy_blocks")
            .define("does_trex_destroy_blocks", true);
        builder.pop();
    }
}
