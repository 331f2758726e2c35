// Stand-in of Minecraft's SimpleSoundInstance for this project: a sound (e.g. a UI sound) known by its sound event id; volume and pitch are not kept.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;

    public SimpleSoundInstance(ResourceLocation location, float volume, float pitch) {
        this.location = location;
    }

    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) { return new SimpleSoundInstance(ForgeRegistries.SOUND_EVENTS.getKey(sound), volume, pitch); }

    @Override
    public ResourceLocation m_7904_() { return location; }
}
