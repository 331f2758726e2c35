// Stand-in of Forge's SoundDefinition for this project: the sound files one sound event may play.
package net.minecraftforge.common.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    final List<Sound> sounds = new ArrayList<>();

    private SoundDefinition() {}

    public static SoundDefinition definition() { return new SoundDefinition(); }

    public SoundDefinition with(Sound... pSounds) {
        sounds.addAll(List.of(pSounds));
        return this;
    }

    public static final class Sound {
        final ResourceLocation name;

        Sound(ResourceLocation pName) { this.name = pName; }
    }
}
