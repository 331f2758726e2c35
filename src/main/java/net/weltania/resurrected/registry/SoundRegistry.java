/*
 * Registers the mod's entity and music disc sound events in one Forge DeferredRegister, all
 * through createSound. Entity classes and ItemRegistry's music discs refer to these handles
 * instead of building sound events themselves. The dotted keys group sounds by entity and action.
 */
package net.weltania.resurrected.registry;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.util.Helper;

public class SoundRegistry {

    //------------ Register Setup ------------
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "resurrected");

    //------------ Sound Event Registry ------------
    //Tylosaurus
    public static final RegistryObject<SoundEvent> TYLOSAURUS_AMBIENT = createSound("entity.tylosaurus.ambient");
    /**
     * Attack, hurt and death follow the same entity.tylosaurus prefix as ambient. The shared
     * prefix is what keeps each entity's sounds grouped under one name.
     */
    public static final RegistryObject<SoundEvent> TYLOSAURUS_ATTACK = createSound("entity.tylosaurus.attack");
    public static final RegistryObject<SoundEvent> TYLOSAURUS_HURT = createSound("entity.tylosaurus.hurt");
    public static final RegistryObject<SoundEvent> TYLOSAURUS_DEATH = createSound("entity.tylosaurus.death");

    //Rex
    public static final RegistryObject<SoundEvent> TREX_AMBIENT = createSound("entity.trex.ambient");
    public static final RegistryObject<SoundEvent> TREX_ATTACK = createSound("entity.trex.attack");
    /**
     * The rex group has stomp and roar entries instead of a death entry, so its set differs from
     * the other entities.
     */
    public static final RegistryObject<SoundEvent> TREX_STOMP = createSound("entity.trex.stomp");
    public static final RegistryObject<SoundEvent> TREX_ROAR = createSound("entity.trex.roar");
    public static final RegistryObject<SoundEvent> TREX_HURT = createSound("entity.trex.hurt");

    //Carnotaurus
    public static final RegistryObject<SoundEvent> CARNOTAURUS_AMBIENT = createSound("entity.carnotaurus.ambient");
    public static final RegistryObject<SoundEvent> CARNOTAURUS_ATTACK = createSound("entity.carnotaurus.attack");
    /**
     * The charge sound is specific to this entity and sits between attack and hurt in the same key
     * pattern.
     */
    public static final RegistryObject<SoundEvent> CARNOTAURUS_CHARGE = createSound("entity.carnotaurus.charge");
    public static final RegistryObject<SoundEvent> CARNOTAURUS_HURT = createSound("entity.carnotaurus.hurt");
    public static final RegistryObject<SoundEvent> CARNOTAURUS_DEATH = createSound("entity.carnotaurus.death");

    //Dimorphodon
    public static final RegistryObject<SoundEvent> DIMORPHODEN_AMBIENT = createSound("entity.dimorphodon.ambient");
    public static final RegistryObject<SoundEvent> DIMORPHODEN_HURT = createSound("entity.dimorphodon.hurt");
    public static final RegistryObject<SoundEvent> DIMORPHODEN_DEATH = createSound("entity.dimorphodon.death");

    //Music Discs
    public static final RegistryObject<SoundEvent> MUSIC_DISC_RESURRECTED = createSound("item.music_disc.resurrected");
    /**
     * These two handles are passed unresolved into the RecordItem suppliers in ItemRegistry, so
     * renaming a key here changes which sound those discs play.
     */
    public static final RegistryObject<SoundEvent> MUSIC_DISC_THE_CAMPS = createSound("item.music_disc.the_camps");

    /**
     * A single string serves as both the registry name and the argument to Helper.createResource,
     * so the sound's location always follows its registry id.
     */
    private static RegistryObject<SoundEvent> createSound(String name) {
        // Dots are legal in resource paths, so names such as "entity.trex.roar" register
        // unchanged. Registering the same name twice within SOUND_EVENTS is rejected by the
        // DeferredRegister.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(Helper.createResource(name)));
    }
}
