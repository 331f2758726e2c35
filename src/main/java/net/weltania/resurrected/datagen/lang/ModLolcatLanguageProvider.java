/*
 * Generates the "lol_us" language file for the "resurrected" namespace during data generation. The
 * inherited provider calls addTranslations, which feeds each key and text through add or its
 * registry-based helpers such as addItem, addBlock, addEntityType and addEffect. Three private
 * helpers build keys for config entries, advancements and music discs from fixed string patterns,
 * so only the texts vary from entry to entry. A key may be added only once per provider, while
 * texts may repeat freely, as "i eat dirt" does for several entries.
 */
package net.weltania.resurrected.datagen.lang;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.config.ResurrectedConfigEntries;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.MobEffectRegistry;

/**
 * Hooks into Forge's LanguageProvider, which collects the key/text pairs added here and writes
 * them out as one JSON language file when the data generator runs.
 */
public class ModLolcatLanguageProvider extends LanguageProvider {
    /**
     * The namespace and locale passed to super choose the output file,
     * assets/resurrected/lang/lol_us.json under the pack output.
     */
    public ModLolcatLanguageProvider(PackOutput output) {
        super(output, "resurrected", "lol_us");
    }

    /**
     * Called by the provider when generation runs; adding a key a second time makes Forge's
     * provider throw, which stops the run.
     */
    @Override
    protected void addTranslations() {
        // addItem resolves each registry object and uses the item's description id as the key, so
        // the registries must be populated before this runs.
        this.addItem(ItemRegistry.KNOWLEDGE_BOOK, "da book with da dino stuff");
        this.addItem(ItemRegistry.SKULL_SEPTER, "magick stick");
        this.addItem(ItemRegistry.CARNOTAURUS_FOSSIL, "cow dino rock");
        this.addItem(ItemRegistry.DALLASAURUS_FOSSIL, "i eat dirt");
        this.addItem(ItemRegistry.DIMORPHODON_FOSSIL, "bird rock");
        this.addItem(ItemRegistry.SAURICHTHYS_FOSSIL, "normal rock, nothing to see here");
        this.addItem(ItemRegistry.UDANOCERATOPS_FOSSIL, "udano rock");
        this.addItem(ItemRegistry.VELOCIRAPTOR_FOSSIL, "bird rock");
        this.addItem(ItemRegistry.KENTROSAURUS_FOSSIL, "rock but with spike");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_FOSSIL, "dead fish");
        this.addItem(ItemRegistry.ABSALOMICHTHYS, "raw doggin it");
        this.addItem(ItemRegistry.SAURICHTHYS, "raw smth idfk");
        this.addItem(ItemRegistry.DALLASAURUS_BUCKET, "i eat dirt");
        this.addItem(ItemRegistry.FLUTE, "is that a pebble moonfox reference");
        this.addItem(ItemRegistry.TYLOSAURUS_SCUTE, "big fish skin");
        this.addItem(ItemRegistry.BOWL_O_FISH, "filet of fish");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_BUCKET, "bucket of old fish");
        this.addItem(ItemRegistry.SAURICHTHYS_BUCKET, "bucket of… uhhhh…. urrmmmm…");
        this.addItem(ItemRegistry.TYLOSAURUS_FOSSIL, "big fish rock");
        this.addItem(ItemRegistry.KENTRO_SPIKE, "triangl");
        this.addItem(ItemRegistry.KENTRO_DAGGER, "knif");
        this.addItem(ItemRegistry.DIPLOCAULUS_FOSSIL, "lego diplo rock");
        this.addItem(ItemRegistry.DIPLOMORPHODON_FOSSIL, "how the fuck do you expect me to pronounce this");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL, "big lizar rock");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_TOOTH, "rex tooth");
        this.addItem(ItemRegistry.BRUTE_SHIELD, "blu shield");
        this.addItem(ItemRegistry.DALLASAURUS_SPAWN_EGG,"i eat dirt");
        this.addItem(ItemRegistry.DIMORPHODEN_SPAWN_EGG,"bird egg");
        this.addItem(ItemRegistry.CARNOTAURUS_SPAWN_EGG,"spawn da cow dino");
        this.addItem(ItemRegistry.TYLOSAURUS_SPAWN_EGG,"big fish spawn");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG,"spawn the fish");
        this.addItem(ItemRegistry.SAURICHTHYS_SPAWN_EGG,"spawn smth");
        this.addItem(ItemRegistry.CULTIST_SPAWN_EGG, "weirdo spawn");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG, "spawn da big lizard");

        // The artist-and-title text is not the item name: addMusicDisc stores it under a separate
        // ".desc" key.
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_RESURRECTED, "Pebble Moonfox - Resurrected");
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_THE_CAMPS, "Pebble Moonfox - The Camps");

        // Blocks are keyed by each block's description id, resolved the same way as items.
        this.addBlock(BlockRegistry.FOSSILIZED_STONE, "different dinosar rock");
        this.addBlock(BlockRegistry.FOSSIL_BLOCK, "dinosar rock");
        this.addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK, "dinosar rock but with sharpie on it");
        this.addBlock(BlockRegistry.FOSSIL_BRICK, "dinosar brick???");
        this.addBlock(BlockRegistry.CHISELED_FOSSIL, "chsisled dinosar rock");
        this.addBlock(BlockRegistry.RITUAL_TABLE, "weirdo table");
        this.addBlock(BlockRegistry.SUMMON_ANCHOR, "dinosar teleporting device");

        // Entity types are keyed by each entity type's description id.
        this.addEntityType(EntityRegistry.DALLASAURUS, "i eat dirt");
        this.addEntityType(EntityRegistry.DIMORPHODEN, "weird bird");
        this.addEntityType(EntityRegistry.CARNOTAURUS, "cow lizard");
        this.addEntityType(EntityRegistry.TYLOSAURUS, "big fish");
        this.addEntityType(EntityRegistry.ABSALOMICHTHYS, "fish");
        this.addEntityType(EntityRegistry.SAURICHTHYS, "idk");
        this.addEntityType(EntityRegistry.CULTIST, "weirdo idk");
        this.addEntityType(EntityRegistry.TYRANNOSAURUS_REX, "big lizard");

        // The effect gets its own key, but each brewed form of a potion has a separate key under
        // the vanilla item.minecraft prefix ending in the potion id. That makes four literal keys
        // per potion (potion, splash, lingering, tipped arrow) for marine_might and fear.
        this.addEffect(MobEffectRegistry.FEAR, "drunk");
        this.add("item.minecraft.potion.effect.marine_might", "tears of your enemies");
        this.add("item.minecraft.splash_potion.effect.marine_might", "splash potion of no more divorce");
        this.add("item.minecraft.lingering_potion.effect.marine_might", "lingering potion of no more divorce");
        this.add("item.minecraft.tipped_arrow.effect.marine_might", "normal ass arrow fr fr");
        this.add("item.minecraft.potion.effect.fear", "beer idfk why did you make teeth juice");
        this.add("item.minecraft.splash_potion.effect.fear", "splash potion of divorce");
        this.add("item.minecraft.lingering_potion.effect.fear", "lingering potion of divorce");
        this.add("item.minecraft.tipped_arrow.effect.fear", "arrow of divorce");

        // Plain keys, added as given, with the namespace written directly into the string.
        this.add("container.resurrected.ritual_table", "weirdo table");
        this.add("container.resurrected.knowledge_book", "dah book of dino stuff");

        // Argument order is title, description, identifier, so the last string becomes part of the
        // key. For example, "get da weird rock" lands under
        // "advancements.resurrected.discovery.description".
        this.addAdvancement("resureckted", "welcome to hell", "root");
        this.addAdvancement("disckovaries", "get da weird rock", "discovery");
        this.addAdvancement("what in the actual fuck", "craf dah weirdo table", "lunatic");
        this.addAdvancement("theys back?!?!", "undead the dino :)", "back_from_the_dead");
        this.addAdvancement("cow but reptial", "get da carno", "prehistoric_bull");
        this.addAdvancement("A Best rebormn >:3", "Resareckt a Big Lizar :3", "a_beast_reborn");
        this.addAdvancement("dinosar teleport :)", "WHY IS THE REX 40 BLCOKS AWAY", "spiritual_bond");
        this.addAdvancement("a bunch of weirdos :/", "weirdass camp idfk", "group_of_outcasts");
        this.addAdvancement("guy who digs up da stuff", "Get da knolege :O", "archaeologist");
        this.addAdvancement("insert pokemons reference", "get all da book stuff", "gotta_catch_em_all");
        this.addAdvancement("i like to eat mud :3", "dallasaurus fosil:3", "living_excavator");
        this.addAdvancement("give me your skin. now.", "take da tylo’s skin", "shedding_mosasaur");
        this.addAdvancement("shield but blu", "make da weird shield", "shield_of_the_seas");
        this.addAdvancement("gimme yo lunch moneys", "knock put da teeth of da biggest lizar", "retaliation");
        this.addAdvancement("spooookkyyyyyy", "make dah crazy juice", "oh_shiver_me_timbers");

        // Book text uses hand-written keys; the T-Rex entry has a second key ending in
        // "description2".
        this.add("book.dallasaurus.description","i eat dirt.");
        this.add("book.dimorphodon.description","weird bird");
        this.add("book.carnotaurus.description","what if cow was dinosaur????");
        this.add("book.absalomichthys.description","silly fish :3");
        this.add("book.tylosaurus.description", "fish but big… i want its skin");
        this.add("book.saurichthys.description", "i dunno");
        this.add("book.tyrannosaurus_rex.description", "lizard but big");
        this.add("book.tyrannosaurus_rex.description2", "lizard doesn’t like blu shield");

        // Keys come from each config value's own path, so they follow whatever path the config
        // spec assigns.
        this.addConfigEntry(ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY, "how big da shake");
        this.addConfigEntry(ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS, "rex break stuff");

        // Title key for the mod's creative tab.
        this.add("itemGroup.resurrected", "resurwckted");
    }

    /**
     * Uses only the second element of the path list, so a value at path [section, name] gets
     * "config.resurrected.name". A path with fewer than two elements throws
     * IndexOutOfBoundsException, and any elements after the second are dropped from the key.
     */
    private void addConfigEntry(ForgeConfigSpec.ConfigValue<?> configEntry, String translation) {
        this.add("config.resurrected." + configEntry.getPath().get(1), translation);
    }

    /**
     * Writes two keys per advancement, one for the title and one for the description, both built
     * from the identifier passed last.
     */
    private void addAdvancement(String title, String description, String identifier) {
        this.add("advancements.resurrected." + identifier + ".title", title);
        this.add("advancements.resurrected." + identifier + ".description", description);
    }

    /**
     * The item's display name is always the literal "Music Disc", and the name argument goes under
     * the same key plus ".desc". Both keys are built from the string m_135815_ returns on the
     * disc's registry id.
     */
    private void addMusicDisc(RegistryObject<Item> musicDisc, String name) {
        this.add("item.resurrected." + musicDisc.getId().m_135815_(), "Music Disc");
        this.add("item.resurrected." + musicDisc.getId().m_135815_() + ".desc", name);
    }
}
