// Stand-in of Minecraft's DataProvider for this project: one generator of the data run, and the JSON writing helper.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    CompletableFuture<?> m_213708_(CachedOutput pOutput);

    String m_6055_();

    static CompletableFuture<?> m_253162_(CachedOutput pOutput, JsonElement pJson, Path pPath) {
        try {
            pOutput.m_213871_(pPath, (GSON.toJson(pJson) + "\n").getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }
}
