// Stand-in of Forge's ModLoadingContext for this project: the configs that the loading mod registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final List<ModConfig> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }
    public void registerConfig(ModConfig.Type pType, ForgeConfigSpec pSpec, String pFileName) { configs.add(new ModConfig(pType, pSpec, pFileName)); }
}
