// Stand-in of Minecraft's SoundInstance for this project: a sound to play, known by its sound event id.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation m_7904_();
}
