// Stand-in of Minecraft's SoundEvents for this project: the vanilla sounds the mod plays, registered under their ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these fifteen of the game's sounds exist in this stub, while the game's SoundEvents
 * declares hundreds.
 */
public class SoundEvents {
    public static final SoundEvent f_11688_ = register("item.axe.strip");
    public static final SoundEvent f_11713_ = register("item.book.page_turn");
    public static final SoundEvent f_11736_ = register("block.beacon.activate");
    public static final SoundEvent f_11772_ = register("block.bubble_column.bubble_pop");
    public static final SoundEvent f_11782_ = register("item.bucket.empty_fish");
    public static final SoundEvent f_11860_ = register("entity.ender_dragon.growl");
    public static final SoundEvent f_11912_ = register("entity.generic.eat");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12329_ = register("entity.salmon.flop");
    public static final SoundEvent f_12444_ = register("block.note_block.chime");
    public static final SoundEvent f_12496_ = register("ui.toast.in");
    public static final SoundEvent f_12553_ = register("entity.witch.throw");
    public static final SoundEvent f_12576_ = register("entity.vindicator.ambient");
    public static final SoundEvent f_12578_ = register("entity.vindicator.death");
    public static final SoundEvent f_12579_ = register("entity.vindicator.hurt");

    private static SoundEvent register(String name) {
        SoundEvent event = SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
        ForgeRegistries.SOUND_EVENTS.register(name, event);
        return event;
    }
}
