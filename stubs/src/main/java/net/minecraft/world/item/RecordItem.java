// Stand-in of Minecraft's RecordItem for this project: a music disc with its comparator signal, sound and length.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    public final int analogOutput, lengthInTicks;
    public final Supplier<SoundEvent> sound;

    public RecordItem(int analogOutput, Supplier<SoundEvent> sound, Item.Properties properties, int lengthInTicks) {
        super(properties);
        this.analogOutput = analogOutput;
        this.sound = sound;
        this.lengthInTicks = lengthInTicks;
    }
}
