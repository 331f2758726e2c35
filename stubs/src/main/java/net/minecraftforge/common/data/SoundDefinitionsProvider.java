// Stand-in of Forge's SoundDefinitionsProvider for this project: checks each sound file exists and writes assets/<modid>/sounds.json.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final ExistingFileHelper helper;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput pOutput, String pModId, ExistingFileHelper pHelper) {
        this.output = pOutput;
        this.modId = pModId;
        this.helper = pHelper;
    }

    public abstract void registerSounds();

    protected static SoundDefinition.Sound sound(ResourceLocation pName) { return new SoundDefinition.Sound(pName); }

    protected void add(RegistryObject<SoundEvent> pEvent, SoundDefinition pDefinition) {
        if (sounds.put(pEvent.getId().m_135815_(), pDefinition) != null) throw new IllegalStateException("Sound event " + pEvent.getId() + " already exists");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        sounds.clear();
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((event, definition) -> {
            JsonArray files = new JsonArray();
            for (SoundDefinition.Sound sound : definition.sounds) {
                if (!helper.exists(sound.name, "sounds", ".ogg")) throw new IllegalStateException("Sound " + sound.name + " for event " + event + " does not exist");
                files.add(sound.name.toString());
            }
            // SoundDefinition here has no subtitle, replace or per-sound options, unlike Forge's,
            // so each entry holds only the file names.
            JsonObject entry = new JsonObject();
            entry.add("sounds", files);
            json.add(event, entry);
        });
        return DataProvider.m_253162_(pOutput, json, output.file("assets", new ResourceLocation(modId, "sounds"), ""));
    }

    @Override
    public String m_6055_() { return "Sound Definitions"; }
}
