// Stand-in of Minecraft's SoundSource for this project: the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
