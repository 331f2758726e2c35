/*
 * Generates the "pl_pl" language file for the "resurrected" namespace during data generation, with
 * the same keys as the lolcat provider. The inherited provider calls addTranslations, which adds
 * each key and text through add or registry-based helpers. Four private helpers derive keys from
 * fixed patterns. addPotion expands one potion name into its four brewed-form keys, while the
 * other three cover config entries, advancements and music discs. A key may be added only once per
 * provider.
 */
package net.weltania.resurrected.datagen.lang;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.config.ResurrectedConfigEntries;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.MobEffectRegistry;
import net.weltania.resurrected.registry.PotionRegistry;

/**
 * Forge's LanguageProvider collects the pairs added below and writes them as one JSON file when
 * the data generator runs.
 */
public class ModPolishLanguageProvider extends LanguageProvider {
    /**
     * The namespace and locale passed to super select assets/resurrected/lang/pl_pl.json as the
     * output.
     */
    public ModPolishLanguageProvider(PackOutput output) {
        super(output, "resurrected", "pl_pl");
    }

    /**
     * Runs once per generation; a repeated key makes the provider throw and stops the run.
     */
    @Override
    protected void addTranslations() {
        // addItem resolves each registry object and keys the text by the item's description id, so
        // the registries must be populated before this runs.
        this.addItem(ItemRegistry.KNOWLEDGE_BOOK, "Book of Knowledge");
        this.addItem(ItemRegistry.SKULL_SEPTER, "Skull Septer");
        this.addItem(ItemRegistry.CARNOTAURUS_FOSSIL, "Carnotaurus Fossil");
        this.addItem(ItemRegistry.DALLASAURUS_FOSSIL, "Dallasaurus Fossil");
        this.addItem(ItemRegistry.DIMORPHODON_FOSSIL, "Dimorphodon Fossil");
        this.addItem(ItemRegistry.SAURICHTHYS_FOSSIL, "Saurichthys Fossil");
        this.addItem(ItemRegistry.UDANOCERATOPS_FOSSIL, "Udanoceratops Fossil");
        this.addItem(ItemRegistry.VELOCIRAPTOR_FOSSIL, "Velociraptor Fossil");
        this.addItem(ItemRegistry.KENTROSAURUS_FOSSIL, "Kentrosaurus Fossil");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_FOSSIL, "Absalomichthys Fossil");
        this.addItem(ItemRegistry.ABSALOMICHTHYS, "Raw Absalomichthys");
        this.addItem(ItemRegistry.SAURICHTHYS, "Raw Saurichthys");
        this.addItem(ItemRegistry.DALLASAURUS_BUCKET, "Bucket of Dallasaurus");
        this.addItem(ItemRegistry.FLUTE, "Flute");
        this.addItem(ItemRegistry.TYLOSAURUS_SCUTE, "Tylosaurus Scute");
        this.addItem(ItemRegistry.BOWL_O_FISH, "Bowl O' Fish");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_BUCKET, "Bucket of Absalomichthys");
        this.addItem(ItemRegistry.SAURICHTHYS_BUCKET, "Bucket of Saurichthys");
        this.addItem(ItemRegistry.TYLOSAURUS_FOSSIL, "Tylosaurus Fossil");
        this.addItem(ItemRegistry.KENTRO_SPIKE, "Kentrosaurus Spike");
        this.addItem(ItemRegistry.KENTRO_DAGGER, "Kentrosaurus Dagger");
        this.addItem(ItemRegistry.DIPLOCAULUS_FOSSIL, "Diplocaulus Fossil");
        this.addItem(ItemRegistry.DIPLOMORPHODON_FOSSIL, "Diplomorphodon Fossil");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL, "Tyrannosaurus Rex Fossil");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_TOOTH, "Tyrannosaurus Rex Tooth");
        this.addItem(ItemRegistry.BRUTE_SHIELD, "Brute Shield");
        this.addItem(ItemRegistry.DALLASAURUS_SPAWN_EGG,"Dallasaurus Spawn Egg");
        this.addItem(ItemRegistry.DIMORPHODEN_SPAWN_EGG,"Dimorphodon Spawn Egg");
        this.addItem(ItemRegistry.CARNOTAURUS_SPAWN_EGG,"Carnotaurus Spawn Egg");
        this.addItem(ItemRegistry.TYLOSAURUS_SPAWN_EGG,"Tylosaurus Spawn Egg");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG,"Absalomichthys Spawn Egg");
        this.addItem(ItemRegistry.SAURICHTHYS_SPAWN_EGG,"Saurichthys Spawn Egg");
        this.addItem(ItemRegistry.CULTIST_SPAWN_EGG, "Cultist Spawn Egg");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG, "Tyrannosaurus Rex Spawn Egg");

        // addMusicDisc sets a fixed display name and stores the artist-and-title text under the
        // ".desc" key.
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_RESURRECTED, "Pebble Moonfox - Resurrected");
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_THE_CAMPS, "Pebble Moonfox - The Camps");

        // Blocks are keyed by each block's description id.
        this.addBlock(BlockRegistry.FOSSILIZED_STONE, "Fossilized Stone");
        this.addBlock(BlockRegistry.FOSSIL_BLOCK, "Block of Fossils");
        this.addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK, "Marked Fossil Block");
        this.addBlock(BlockRegistry.FOSSIL_BRICK, "Fossil Brick");
        this.addBlock(BlockRegistry.CHISELED_FOSSIL, "Chiseled Fossil");
        this.addBlock(BlockRegistry.RITUAL_TABLE, "Ritual Table");
        this.addBlock(BlockRegistry.SUMMON_ANCHOR, "Summon Anchor");

        // Entity types are keyed by their description ids.
        this.addEntityType(EntityRegistry.DALLASAURUS, "Dallasaurus");
        this.addEntityType(EntityRegistry.DIMORPHODEN, "Dimorphodon");
        this.addEntityType(EntityRegistry.CARNOTAURUS, "Carnotaurus");
        this.addEntityType(EntityRegistry.TYLOSAURUS, "Tylosaurus");
        this.addEntityType(EntityRegistry.ABSALOMICHTHYS, "Absalomichthys");
        this.addEntityType(EntityRegistry.SAURICHTHYS, "Saurichthys");
        this.addEntityType(EntityRegistry.CULTIST, "Cultist");
        this.addEntityType(EntityRegistry.TYRANNOSAURUS_REX, "Tyrannosaurus Rex");

        // The effect and the potion named FEAR are separate registry objects. The effect key comes
        // from the effect's description id, while the potion keys sit under item.minecraft, so the
        // two never collide.
        this.addEffect(MobEffectRegistry.FEAR, "Fear");
        // Each call yields four texts from one name. MARINE_MIGHT with "Marine Might" gives
        // "Potion of Marine Might", "Splash Potion of Marine Might", "Lingering Potion of Marine
        // Might" and "Arrow of Marine Might".
        this.addPotion(PotionRegistry.MARINE_MIGHT, "Marine Might");
        this.addPotion(PotionRegistry.FEAR, "Fear");

        // Plain keys added as given, with the namespace written into the string.
        this.add("container.resurrected.ritual_table", "Ritual Table");
        this.add("container.resurrected.knowledge_book", "Knowledge Book");

        // Order is title, description, identifier. The last argument forms the key, e.g. "Obtain a
        // Fossil" is stored under "advancements.resurrected.discovery.description".
        this.addAdvancement("Resurrected", "Welcome to the world of Resurrected", "root");
        this.addAdvancement("Discovery", "Obtain a Fossil", "discovery");
        this.addAdvancement("Lunatic", "Craft the Ritual Table", "lunatic");
        this.addAdvancement("Back from the Dead", "Resurrect a Dinosaur", "back_from_the_dead");
        this.addAdvancement("Prehistoric Bull", "Resurrect a Carnotaurus", "prehistoric_bull");
        this.addAdvancement("A Beast Reborn", "Resurrect a Tyrannosaurus Rex", "a_beast_reborn");
        this.addAdvancement("Spiritual Bond", "Link a Summon Anchor to a Ritual Table", "spiritual_bond");
        this.addAdvancement("Group of Outcasts", "Discover a Cultist Camp", "group_of_outcasts");
        this.addAdvancement("Archaeologist", "Obtain the Knowledge Book", "archaeologist");
        this.addAdvancement("Gotta Catch Em’ All", "Unlock all Knowledge Book Entries", "gotta_catch_em_all");
        this.addAdvancement("Living Excavator", "Tame a Dallasaurus to dig up a fossil", "living_excavator");
        this.addAdvancement("Shedding Mosasaur", "Feed a Tylosaurus a Bowl O' Fish to give you two of its scutes", "shedding_mosasaur");
        this.addAdvancement("Shield of the Seas", "Craft a Brute Shield from scutes of a Tylosaurus", "shield_of_the_seas");
        this.addAdvancement("Retaliation", "Knock out the tooth of a T-Rex by blocking its attack with a Brute Shield", "retaliation");
        this.addAdvancement("Oh, Shiver Me Timbers", "Brew a Potion of Fear from the tooth of a T-rex", "oh_shiver_me_timbers");

        // Book entries use hand-written keys, one per creature.
        this.add("book.dallasaurus.description", "When feed Saurichthys, they will begin to search for hidden fossils exclusive to the ocean.");
        this.add("book.dimorphodon.description", "Will only attack if they are in a group of 2 or greater. They can be extremely dangerous in a flock, as they can lift you up.");
        this.add("book.carnotaurus.description", "This Abelisaur has an annoying habit of ramming its victims. However, with a little bit of red dye you can make it attack mobs for you.");
        this.add("book.absalomichthys.description", "This little fish is a great addition for your aquariums. They're also a favourite for many Tameable Dinosaurs.");
        this.add("book.tylosaurus.description", "The fastest Mosasaur you can resurrect! By feeding it a Bowl O' Fish, it will shed it scutes, which can be used to brew potions of Marine Might, granting you Strength, Speed and Water Breathing. You can also use it's scutes to craft the Brute Shield. It has twice more durability than a regular shield, and can be used to combat against the T-Rex.");
        this.add("book.saurichthys.description", "Fast and swift, they can be quite a pain to catch. Feed them to a Dallasaurus, and it will start to search for fossils.");
        this.add("book.tyrannosaurus_rex.description", "The true king of the Cretaceous, there are only a few creatures that don't flee from this beast. It's roar can freeze creatures with fear, and one bite is enough to put a human down.");
        // The T-Rex entry has a second text under a separate "description2" key.
        this.add("book.tyrannosaurus_rex.description2", "This titanic beast however, does have a weakness. Using a Brute Shield to block it's attack, the T-Rex may drop it's tooth and run away, allowing you to escape. You can use a T-Rex Tooth to brew potions of Fear, that can be used to shock and paralyze enemies.");

        // Keys follow the path each config value reports, not a literal string.
        this.addConfigEntry(ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY, "T-Rex Camera Shake Intensity");
        this.addConfigEntry(ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS, "Does T-Rex Break Blocks");

        // Title key for the mod's creative tab.
        this.add("itemGroup.resurrected", "Resurrected");
    }

    /**
     * Builds all four potion keys from the string m_135815_ returns on the potion's registry id.
     * The prefix differs per form and the name is always prepended with a fixed English phrase.
     */
    private void addPotion(RegistryObject<Potion> key, String name) {
        // The vanilla item.minecraft prefix matches the keys that vanilla potion items look up,
        // followed by the potion's id.
        this.add("item.minecraft.potion.effect." + key.getId().m_135815_(), "Potion of " + name);
        this.add("item.minecraft.splash_potion.effect." + key.getId().m_135815_(), "Splash Potion of " + name);
        this.add("item.minecraft.lingering_potion.effect." + key.getId().m_135815_(), "Lingering Potion of " + name);
        this.add("item.minecraft.tipped_arrow.effect." + key.getId().m_135815_(), "Arrow of " + name);
    }

    /**
     * Reads the second element of the config path, so a path [section, name] yields
     * "config.resurrected.name". Fewer than two elements throws IndexOutOfBoundsException, and
     * deeper elements are ignored.
     */
    private void addConfigEntry(ForgeConfigSpec.ConfigValue<?> configEntry, String translation) {
        this.add("config.resurrected." + configEntry.getPath().get(1), translation);
    }

    /**
     * Adds two keys per advancement, title and description, both built from the identifier passed
     * last.
     */
    private void addAdvancement(String title, String description, String identifier) {
        this.add("advancements.resurrected." + identifier + ".title", title);
        this.add("advancements.resurrected." + identifier + ".description", description);
    }

    /**
     * The display name is always "Music Disc". The given text goes under the same key with ".desc"
     * appended, both derived from m_135815_ on the disc's id.
     */
    private void addMusicDisc(RegistryObject<Item> musicDisc, String name) {
        this.add("item.resurrected." + musicDisc.getId().m_135815_(), "Music Disc");
        this.add("item.resurrected." + musicDisc.getId().m_135815_() + ".desc", name);
    }
}
