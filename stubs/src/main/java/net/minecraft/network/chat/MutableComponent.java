// Stand-in of Minecraft's MutableComponent for this project: a literal or a translation key, its formatting, and en_us lookup.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.loading.Launcher;

public class MutableComponent implements Component {
    private static Map<String, String> lang;
    private final String text, key;
    public final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text, String key) { this.text = text; this.key = key; }

    public MutableComponent m_130940_(ChatFormatting format) { formats.add(format); return this; }
    public MutableComponent m_130944_(ChatFormatting... formats) { Collections.addAll(this.formats, formats); return this; }

    @Override
    public String getString() { return key == null ? text : lang().getOrDefault(key, key); }

    /**
     * Formats are left out of the JSON in this stub, whereas the game's serializer also writes
     * them, such as a color or a bold flag.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty(key == null ? "text" : "translate", key == null ? text : key);
        return json;
    }

    @Override
    public String toString() { return getString(); }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            for (String ns : new String[] {"minecraft", Launcher.modId()}) {
                try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
                    if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot read the " + ns + " lang file", e);
                }
            }
        }
        return lang;
    }
}
