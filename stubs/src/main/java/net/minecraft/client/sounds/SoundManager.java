// Stand-in of Minecraft's SoundManager for this project: keeps the sounds played on the client, in order.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();

    public void m_120367_(SoundInstance sound) { played.add(sound); }
}
