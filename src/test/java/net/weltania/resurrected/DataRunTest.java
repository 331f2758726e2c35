/*
 * Verifies the mod's data generation and the generated resources. The first test runs the game
 * launcher in data mode as a child JVM writing into a temporary folder, then inspects the written
 * language files, tags, loot table, advancements, sounds and model. The other two load the game
 * with TestGame.load and read bundled resources, text and tags from the classpath. read parses a
 * file into a JSON object, criterion picks out the criterion named after its own advancement, and
 * resource parses a classpath resource the same way.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.util.RitualTableState;

class DataRunTest {

    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static JsonObject criterion(Path data, String id) throws Exception {
        // Expects the criterion to share the advancement's id. If that key is absent,
        // getAsJsonObject gives null and the caller's next chained call throws, failing the test.
        return read(data.resolve("advancements/" + id + ".json")).getAsJsonObject("criteria").getAsJsonObject(id);
    }

    private static JsonObject resource(String path) throws Exception {
        // getResourceAsStream returns null for an absent path, so that case fails with a
        // NullPointerException. The bytes are decoded with the platform default charset.
        try (var in = DataRunTest.class.getClassLoader().getResourceAsStream(path)) {
            return JsonParser.parseString(new String(in.readAllBytes())).getAsJsonObject();
        }
    }

    @Test
    void dataRunWritesTheResourcePack(@TempDir Path output) throws Exception {
        // The child JVM uses this JVM's java binary and classpath, so it loads the same mod and
        // game classes. stderr is merged into stdout so that one read collects all output.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Launcher.class.getName(), "--data", "--output", output.toString())
                .redirectErrorStream(true).start();
        // Reading the output to its end before waitFor drains the pipe, so the child cannot block
        // on a full pipe while this thread waits for it to exit.
        String log = new String(process.getInputStream().readAllBytes());
        // A non-zero exit fails the test with the child's whole log as the message.
        assertEquals(0, process.waitFor(), log);

        Path assets = output.resolve("assets/resurrected");
        Path data = output.resolve("data/resurrected");
        assertEquals("Book of Knowledge", read(assets.resolve("lang/en_us.json")).get("item.resurrected.knowledge_book").getAsString());
        try (var langs = Files.list(assets.resolve("lang"))) {
            // Expects 13 language files in the lang folder.
            assertEquals(13, langs.count());
        }
        assertEquals(7, read(data.resolve("tags/items/dinosaur_fossils.json")).getAsJsonArray("values").size());
        JsonObject stone = read(data.resolve("loot_tables/blocks/fossilized_stone.json"));
        assertEquals(2, stone.getAsJsonArray("pools").size());
        // The first pool rolls at most 7 times, and the second pool must have conditions.
        assertEquals(7.0, stone.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonObject("rolls").get("max").getAsDouble());
        assertTrue(stone.getAsJsonArray("pools").get(1).getAsJsonObject().has("conditions"));
        // parent is a namespaced id. The text after the colon names the file that must also have
        // been written; for example "resurrected:root" leads to root.json.
        String parent = read(data.resolve("advancements/gotta_catch_em_all.json")).get("parent").getAsString();
        assertTrue(Files.exists(data.resolve("advancements/" + parent.substring(parent.indexOf(':') + 1) + ".json")));
        assertTrue(read(assets.resolve("sounds.json")).has("entity.trex.roar"));
        assertTrue(Files.exists(assets.resolve("models/block/summon_anchor.json")));

        // The archaeologist criterion's first item predicate must list the knowledge book. The
        // discovery criterion matches the dinosaur_fossils tag rather than an item.
        JsonObject held = criterion(data, "archaeologist").getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("resurrected:knowledge_book", held.getAsJsonArray("items").get(0).getAsString());
        assertEquals("resurrected:dinosaur_fossils", criterion(data, "discovery").getAsJsonObject("conditions").getAsJsonArray("items").get(0).getAsJsonObject().get("tag").getAsString());
        JsonObject player = criterion(data, "group_of_outcasts").getAsJsonObject("conditions").getAsJsonArray("player").get(0).getAsJsonObject();
        assertEquals("resurrected:cultist_camp", player.getAsJsonObject("predicate").getAsJsonObject("location").get("structure").getAsString());
        assertEquals("resurrected:fear", criterion(data, "oh_shiver_me_timbers").getAsJsonObject("conditions").get("potion").getAsString());
        JsonObject icon = read(data.resolve("advancements/oh_shiver_me_timbers.json")).getAsJsonObject("display").getAsJsonObject("icon");
        assertEquals("{Potion:\"resurrected:fear\"}", icon.get("nbt").getAsString());
        assertEquals("resurrected:ritual_table", criterion(data, "lunatic").getAsJsonObject("conditions").get("recipe_id").getAsString());
        // root and retaliation must be written without any conditions.
        assertFalse(criterion(data, "root").has("conditions"));
        assertFalse(criterion(data, "retaliation").has("conditions"));
    }

    @Test
    void craftedAdvancementsHaveTheirRecipesAndModels() throws Exception {
        TestGame.load();
        // For each of both crafted items, the recipe must yield that item, and every key
        // ingredient must resolve in the item registry. The key entry is used as the failure
        // message.
        for (String id : new String[]{"ritual_table", "brute_shield"}) {
            JsonObject recipe = resource("data/resurrected/recipes/" + id + ".json");
            assertEquals("resurrected:" + id, recipe.getAsJsonObject("result").get("item").getAsString());
            for (var key : recipe.getAsJsonObject("key").entrySet()) {
                assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(key.getValue().getAsJsonObject().get("item").getAsString())), key.toString());
            }
        }
        JsonObject variants = resource("assets/resurrected/blockstates/ritual_table.json").getAsJsonObject("variants");
        // Each RitualTableState value needs a "state=" variant, and all of them point at one
        // shared model.
        for (RitualTableState state : RitualTableState.values()) {
            String model = variants.getAsJsonObject("state=" + state.m_7912_()).get("model").getAsString();
            assertEquals("resurrected:block/ritual_table", model);
        }
        assertTrue(resource("assets/resurrected/models/block/ritual_table.json").has("textures"));
        JsonObject shield = resource("assets/resurrected/models/item/brute_shield.json").getAsJsonArray("overrides").get(0).getAsJsonObject();
        // The shield's first model override must select on minecraft:blocking equal to 1.
        assertEquals(1, shield.getAsJsonObject("predicate").get("minecraft:blocking").getAsInt());
        assertTrue(resource("assets/resurrected/models/item/brute_shield_blocking.json").has("parent"));
    }

    @Test
    void generatedTagsAndEnglishTextAreLoaded() {
        TestGame.load();
        assertEquals("Book of Knowledge", Component.m_237115_("item.resurrected.knowledge_book").getString());
        // The loaded tag must hold the Dallasaurus fossil but not the Kentrosaurus fossil.
        assertTrue(new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get()).m_204117_(ResurrectedItemTags.DINOSAUR_FOSSILS));
        assertFalse(new ItemStack(ItemRegistry.KENTROSAURUS_FOSSIL.get()).m_204117_(ResurrectedItemTags.DINOSAUR_FOSSILS));
    }
}
