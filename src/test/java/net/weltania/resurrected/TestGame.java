package net.weltania.resurrected;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.Launcher;

/** Loads the mod once, on the client dist, through the stand-in launcher as the game would. */
public final class TestGame {

    private TestGame() {
    }

    public static void load() {
        try {
            Launcher.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
