/*
 * Fills the Russian (ru_ru) language table for the resurrected namespace during data generation,
 * turning registered items, blocks, entities, effects, potions, config values and literal keys
 * into translation entries. addTranslations is the only entry point; it calls the inherited add
 * helpers and four private helpers, each of which builds one or more keys by a fixed pattern and
 * stores them through add. All entries land in one shared map, so a key produced twice, whether
 * written directly or built by a helper, stops generation. The English-worded strings here are
 * written as they stand.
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
 * Keeps no state of its own; everything it writes goes into the map held by LanguageProvider,
 * which is saved as one JSON file when the provider runs.
 */
public class ModRussianLanguageProvider extends LanguageProvider {
    public ModRussianLanguageProvider(PackOutput output) {
        // Mod id and locale are fixed here, so this provider can only ever write
        // assets/resurrected/lang/ru_ru.json.
        super(output, "resurrected", "ru_ru");
    }

    /**
     * Called once by the inherited run step before the file is written; LanguageProvider rejects a
     * duplicate key, so every key built below, including those made inside the helpers, must be
     * unique.
     */
    @Override
    protected void addTranslations() {

        // Regular Items
        this.addItem(ItemRegistry.KNOWLEDGE_BOOK, "Book of Knowledge");
        // addItem takes its key from the registered item's description id, so the key follows the
        // registry name rather than the constant name.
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

        // Spawn Eggs
        this.addItem(ItemRegistry.DALLASAURUS_SPAWN_EGG, "Dallasaurus Spawn Egg");
        // The key comes from the object held in DIMORPHODEN, so the displayed text can be spelled
        // independently of the constant.
        this.addItem(ItemRegistry.DIMORPHODEN_SPAWN_EGG, "Dimorphodon Spawn Egg");
        this.addItem(ItemRegistry.CARNOTAURUS_SPAWN_EGG, "Carnotaurus Spawn Egg");
        this.addItem(ItemRegistry.TYLOSAURUS_SPAWN_EGG, "Tylosaurus Spawn Egg");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG, "Absalomichthys Spawn Egg");
        this.addItem(ItemRegistry.SAURICHTHYS_SPAWN_EGG, "Saurichthys Spawn Egg");
        this.addItem(ItemRegistry.CULTIST_SPAWN_EGG, "Cultist Spawn Egg");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG, "Tyrannosaurus Rex Spawn Egg");

        // Each call writes two keys per disc: the shared item name and a separate .desc line
        // holding the given artist and title string.
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_RESURRECTED, "Marlow Reed - Resurrected");
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_THE_CAMPS, "Marlow Reed - The Camps");

        // Block
        this.addBlock(BlockRegistry.FOSSILIZED_STONE, "Fossilized Stone");
        this.addBlock(BlockRegistry.FOSSIL_BLOCK, "Block of Fossils");
        this.addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK, "Marked Fossil Block");
        this.addBlock(BlockRegistry.FOSSIL_BRICK, "Fossil Brick");
        this.addBlock(BlockRegistry.CHISELED_FOSSIL, "Chiseled Fossil");
        this.addBlock(BlockRegistry.RITUAL_TABLE, "Ritual Table");
        this.addBlock(BlockRegistry.SUMMON_ANCHOR, "Summon Anchor");

        // Entity Types
        this.addEntityType(EntityRegistry.DALLASAURUS, "Dallasaurus");
        this.addEntityType(EntityRegistry.DIMORPHODEN, "Dimorphodon");
        this.addEntityType(EntityRegistry.CARNOTAURUS, "Carnotaurus");
        this.addEntityType(EntityRegistry.TYLOSAURUS, "Tylosaurus");
        this.addEntityType(EntityRegistry.ABSALOMICHTHYS, "Absalomichthys");
        this.addEntityType(EntityRegistry.SAURICHTHYS, "Saurichthys");
        this.addEntityType(EntityRegistry.CULTIST, "Cultist");
        this.addEntityType(EntityRegistry.TYRANNOSAURUS_REX, "Tyrannosaurus Rex");

        // Mob Effects
        this.addEffect(MobEffectRegistry.FEAR, "Fear");

        // Potions
        this.addPotion(PotionRegistry.MARINE_MIGHT, "Marine Might");
        this.addPotion(PotionRegistry.FEAR, "Fear");

        // Menu
        this.add("container.resurrected.ritual_table", "Ritual Table");
        this.add("container.resurrected.knowledge_book", "Knowledge Book");

        // Advancements
        this.addAdvancement("Resurrected", "Welcome to the world of Resurrected", "root");
        this.addAdvancement("Discovery", "Obtain a Fossil", "discovery");
        this.addAdvancement("Lunatic", "Craft the Ritual Table", "lunatic");
        this.addAdvancement("Back from the Dead", "Resurrect a Dinosaur", "back_from_the_dead");
        this.addAdvancement("Prehistoric Bull", "Resurrect a Carnotaurus", "prehistoric_bull");
        this.addAdvancement("A Beast Reborn", "Resurrect a Tyrannosaurus Rex", "a_beast_reborn");
        this.addAdvancement("Spiritual Bond", "Link a Summon Anchor to a Ritual Table", "spiritual_bond");
        this.addAdvancement("Group of Outcasts", "Discover a Cultist Camp", "group_of_outcasts");
        this.addAdvancement("Archaeologist", "Obtain the Knowledge Book", "archaeologist");
        // The curly apostrophe is stored as given; the JSON file is written as UTF-8, so it shows
        // up unchanged in game.
        this.addAdvancement("Gotta Catch Em’ All", "Unlock all Knowledge Book Entries", "gotta_catch_em_all");
        this.addAdvancement("Living Excavator", "Tame a Dallasaurus to dig up a fossil", "living_excavator");
        this.addAdvancement("Shedding Mosasaur", "Feed a Tylosaurus a Bowl O' Fish to give you two of its scutes", "shedding_mosasaur");
        this.addAdvancement("Shield of the Seas", "Craft a Brute Shield from scutes of a Tylosaurus", "shield_of_the_seas");
        this.addAdvancement("Retaliation", "Knock out the tooth of a T-Rex by blocking its attack with a Brute Shield", "retaliation");
        this.addAdvancement("Oh, Shiver Me Timbers", "Brew a Potion of Fear from the tooth of a T-rex", "oh_shiver_me_timbers");

        // Knowledge Book
        this.add("book.dallasaurus.description", "When feed Saurichthys, they will begin to search for hidden fossils exclusive to the ocean.");
        this.add("book.dimorphodon.description", "Will only attack if they are in a group of 2 or greater. They can be extremely dangerous in a flock, as they can lift you up.");
        this.add("book.carnotaurus.description", "This Abelisaur has an annoying habit of ramming its victims. However, with a little bit of red dye you can make it attack mobs for you.");
        this.add("book.absalomichthys.description", "This little fish is a great addition for your aquariums. They're also a favourite for many Tameable Dinosaurs.");
        this.add("book.tylosaurus.description", "The fastest Mosasaur you can resurrect! By feeding it a Bowl O' Fish, it will shed it scutes, which can be used to brew potions of Marine Might, granting you Strength, Speed and Water Breathing. You can also use it's scutes to craft the Brute Shield. It has twice more durability than a regular shield, and can be used to combat against the T-Rex.");
        this.add("book.saurichthys.description", "Fast and swift, they can be quite a pain to catch. Feed them to a Dallasaurus, and it will start to search for fossils.");
        this.add("book.tyrannosaurus_rex.description", "The true king of the Cretaceous, there are only a few creatures that don't flee from this beast. It's roar can freeze creatures with fear, and one bite is enough to put a human down.");
        this.add("book.tyrannosaurus_rex.description2", "This titanic beast however, does have a weakness. Using a Brute Shield to block it's attack, the T-Rex may drop it's tooth and run away, allowing you to escape. You can use a T-Rex Tooth to brew potions of Fear, that can be used to shock and paralyze enemies.");

        // The key is built from the config value's path, not from the text passed here; see
        // addConfigEntry.
        this.addConfigEntry(ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY, "T-Rex Camera Shake Intensity");
        this.addConfigEntry(ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS, "Does T-Rex Break Blocks");

        // Label key for the mod's creative inventory tab.
        this.add("itemGroup.resurrected", "Resurrected");
    }

    /**
     * Writes one entry under each of the four prefixes vanilla uses for potion-based items, with
     * the suffix taken from m_135815_ on the registry id; for name "Fear" the texts are "Potion of
     * Fear", "Splash Potion of Fear", "Lingering Potion of Fear" and "Arrow of Fear".
     */
    private void addPotion(RegistryObject<Potion> key, String name) {
        this.add("item.minecraft.potion.effect." + key.getId().m_135815_(), "Potion of " + name);
        this.add("item.minecraft.splash_potion.effect." + key.getId().m_135815_(), "Splash Potion of " + name);
        this.add("item.minecraft.lingering_potion.effect." + key.getId().m_135815_(), "Lingering Potion of " + name);
        this.add("item.minecraft.tipped_arrow.effect." + key.getId().m_135815_(), "Arrow of " + name);
    }

    /**
     * Uses the second element of the config path as the key suffix, so the path must have at least
     * two segments or get(1) throws; a path like [section, key] gives config.resurrected.key, and
     * two entries sharing that last segment in different sections would collide.
     */
    private void addConfigEntry(ForgeConfigSpec.ConfigValue<?> configEntry, String translation) {
        this.add("config.resurrected." + configEntry.getPath().get(1), translation);
    }

    /**
     * Stores title and description under the same identifier with .title and .description
     * suffixes.
     */
    private void addAdvancement(String title, String description, String identifier) {
        this.add("advancements.resurrected." + identifier + ".title", title);
        this.add("advancements.resurrected." + identifier + ".description", description);
    }

    /**
     * The item name is always the fixed text "Music Disc"; the caller's string goes to the .desc
     * key, following the vanilla pattern where disc items show their track as a separate tooltip
     * line.
     */
    private void addMusicDisc(RegistryObject<Item> musicDisc, String name) {
        this.add("item.resurrected." + musicDisc.getId().m_135815_(), "Music Disc");
        this.add("item.resurrected." + musicDisc.getId().m_135815_() + ".desc", name);
    }
}
