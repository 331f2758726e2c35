// Stand-in of Minecraft's CachedOutput for this project: where providers write their files (always rewritten).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput f_236016_ = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    void m_213871_(Path pPath, byte[] pData) throws IOException;
}
