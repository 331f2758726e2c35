// Stand-in of Forge's FMLEnvironment for this project: the dist that the launcher loads.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
