package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.datagen.lang.ModEnglishLanguageProvider;
import net.weltania.resurrected.registry.ItemRegistry;

class DataRunTest {

    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesTheResourcePack(@TempDir Path output) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Launcher.class.getName(), "--data", "--output", output.toString())
                .redirectErrorStream(true).start();
        String log = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), log);

        Path assets = output.resolve("assets/resurrected");
        Path data = output.resolve("data/resurrected");
        assertEquals("Book of Knowledge", read(assets.resolve("lang/en_us.json")).get("item.resurrected.knowledge_book").getAsString());
        try (var langs = Files.list(assets.resolve("lang"))) {
            assertEquals(13, langs.count());
        }
        assertEquals(7, read(data.resolve("tags/items/dinosaur_fossils.json")).getAsJsonArray("values").size());
        JsonObject stone = read(data.resolve("loot_tables/blocks/fossilized_stone.json"));
        assertEquals(2, stone.getAsJsonArray("pools").size());
        assertEquals(7.0, stone.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonObject("rolls").get("max").getAsDouble());
        assertTrue(stone.getAsJsonArray("pools").get(1).getAsJsonObject().has("conditions"));
        String parent = read(data.resolve("advancements/gotta_catch_em_all.json")).get("parent").getAsString();
        assertTrue(Files.exists(data.resolve("advancements/" + parent.substring(parent.indexOf(':') + 1) + ".json")));
        assertTrue(read(assets.resolve("sounds.json")).has("entity.trex.roar"));
        assertTrue(Files.exists(assets.resolve("models/block/summon_anchor.json")));
    }

    @Test
    void repeatedLanguageKeyStopsTheRun(@TempDir Path output) {
        TestGame.load();
        ModEnglishLanguageProvider provider = new ModEnglishLanguageProvider(new PackOutput(output)) {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                add("item.resurrected.knowledge_book", "Another Book");
            }
        };
        assertThrows(IllegalStateException.class, () -> provider.m_213708_(CachedOutput.f_236016_));
    }

    @Test
    void generatedTagsAndEnglishTextAreLoaded() {
        TestGame.load();
        assertEquals("Book of Knowledge", Component.m_237115_("item.resurrected.knowledge_book").getString());
        assertTrue(new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get()).m_204117_(ResurrectedItemTags.DINOSAUR_FOSSILS));
        assertFalse(new ItemStack(ItemRegistry.KENTROSAURUS_FOSSIL.get()).m_204117_(ResurrectedItemTags.DINOSAUR_FOSSILS));
    }
}
