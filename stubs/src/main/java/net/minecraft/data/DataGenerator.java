// Stand-in of Minecraft's DataGenerator for this project: the providers of a data run, run one after another.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path pOutput) { this.output = new PackOutput(pOutput); }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean pRun, T pProvider) {
        if (pRun) providers.add(pProvider);
        return pProvider;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers) {
            try {
                // Writes every file every time; Minecraft's run keeps a hash cache and rewrites
                // only changed files.
                provider.m_213708_(CachedOutput.f_236016_).join();
            } catch (CompletionException e) {
                throw new IOException("Data provider " + provider.m_6055_() + " failed", e.getCause());
            }
        }
    }
}
