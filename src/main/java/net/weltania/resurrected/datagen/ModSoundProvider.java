/*
 * Generates the sound definitions file for the mod's sound events during data generation.
 * registerSounds pairs each registered event with one or more sound files, each built by create
 * from a path. addSound wraps those files into a single definition and registers it under that
 * event. When an event lists several files, as the hurt sounds do, the game picks one of them each
 * time the event plays.
 */
package net.weltania.resurrected.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.SoundDefinition;
import net.minecraftforge.common.data.SoundDefinitionsProvider;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.registry.SoundRegistry;
import net.weltania.resurrected.util.Helper;

public class ModSoundProvider extends SoundDefinitionsProvider {
    public ModSoundProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, "resurrected", helper);
    }

    @Override
    public void registerSounds() {
        // Each record event maps to exactly one file, so a disc always plays the same track.
        addSound(SoundRegistry.MUSIC_DISC_RESURRECTED, create("records/resurrected"));
        addSound(SoundRegistry.MUSIC_DISC_THE_CAMPS, create("records/the_camps"));

        addSound(SoundRegistry.TYLOSAURUS_AMBIENT, create("entity/tylosaurus/idle_1"), create("entity/tylosaurus/idle_2"));
        addSound(SoundRegistry.TYLOSAURUS_ATTACK, create("entity/tylosaurus/attack"));
        // There are four variants, and each hurt plays one at random. No weight is set, so every
        // variant has an equal chance.
        addSound(SoundRegistry.TYLOSAURUS_HURT, create("entity/tylosaurus/hurt_1"), create("entity/tylosaurus/hurt_2"),
                create("entity/tylosaurus/hurt_3"), create("entity/tylosaurus/hurt_4"));
        addSound(SoundRegistry.TYLOSAURUS_DEATH, create("entity/tylosaurus/death"));

        addSound(SoundRegistry.TREX_AMBIENT, create("entity/tyrannosaurus_rex/idle_1"), create("entity/tyrannosaurus_rex/idle_2"));
        addSound(SoundRegistry.TREX_HURT, create("entity/tyrannosaurus_rex/hurt_1"), create("entity/tyrannosaurus_rex/hurt_2"),
                create("entity/tyrannosaurus_rex/hurt_3"));
        addSound(SoundRegistry.TREX_ATTACK, create("entity/tyrannosaurus_rex/attack_1"),
                create("entity/tyrannosaurus_rex/attack_2"), create("entity/tyrannosaurus_rex/attack_3"));
        addSound(SoundRegistry.TREX_STOMP, create("entity/tyrannosaurus_rex/stomp"));
        addSound(SoundRegistry.TREX_ROAR, create("entity/tyrannosaurus_rex/roar"));

        addSound(SoundRegistry.CARNOTAURUS_AMBIENT, create("entity/carnotaurus/idle_1"), create("entity/carnotaurus/idle_2"));
        addSound(SoundRegistry.CARNOTAURUS_ATTACK, create("entity/carnotaurus/attack_1"),
                create("entity/carnotaurus/attack_2"));
        addSound(SoundRegistry.CARNOTAURUS_CHARGE, create("entity/carnotaurus/charge"));
        addSound(SoundRegistry.CARNOTAURUS_HURT, create("entity/carnotaurus/hurt_1"), create("entity/carnotaurus/hurt_2"),
                create("entity/carnotaurus/hurt_3"));
        addSound(SoundRegistry.CARNOTAURUS_DEATH, create("entity/carnotaurus/death"));

        addSound(SoundRegistry.DIMORPHODEN_AMBIENT, create("entity/dimorphodon/idle_1"), create("entity/dimorphodon/idle_2"),
                create("entity/dimorphodon/idle_3"));
        addSound(SoundRegistry.DIMORPHODEN_HURT, create("entity/dimorphodon/hurt_1"), create("entity/dimorphodon/hurt_2"),
                create("entity/dimorphodon/hurt_3"));
        addSound(SoundRegistry.DIMORPHODEN_DEATH, create("entity/dimorphodon/death_1"), create("entity/dimorphodon/death_2"));
    }

    /**
     * The varargs let one call carry any number of variants. Each call builds a fresh definition,
     * so two events never share one.
     */
    private void addSound(RegistryObject<SoundEvent> soundEvent, SoundDefinition.Sound... sounds) {
        SoundDefinition definition = SoundDefinition.definition();
        definition.with(sounds);
        add(soundEvent, definition);
    }

    /**
     * Wraps the location that Helper.createResource builds from the path as a plain sound entry. A
     * path such as entity/carnotaurus/charge refers to the file
     * sounds/entity/carnotaurus/charge.ogg under that location's namespace.
     */
    private SoundDefinition.Sound create(String path) {
        return sound(Helper.createResource(path));
    }
}
