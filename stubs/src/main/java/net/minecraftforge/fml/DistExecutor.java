// Stand-in of Forge's DistExecutor for this project: picks the supplier of the loaded dist, so the other one never loads.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    public static <T> T runForDist(Supplier<Supplier<T>> pClient, Supplier<Supplier<T>> pServer) {
        return (FMLEnvironment.dist == Dist.CLIENT ? pClient : pServer).get().get();
    }

    public static void unsafeRunWhenOn(Dist pDist, Supplier<Runnable> pToRun) {
        if (FMLEnvironment.dist == pDist) pToRun.get().run();
    }
}
