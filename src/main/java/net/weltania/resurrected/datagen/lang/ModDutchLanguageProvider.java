/*
 * Builds the nl_nl translation table for the resurrected namespace during data generation. The
 * LanguageProvider base calls addTranslations. Each line there either stores one key directly with
 * add, or calls a helper that derives one or more keys from a registry entry, a config value or an
 * advancement identifier. The helpers keep no state of their own, and every key lands in the map
 * the base class holds and later writes out as JSON. The base class refuses a key added twice, so
 * each entry, config value and identifier may be used only once across all calls here.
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

public class ModDutchLanguageProvider extends LanguageProvider {

    /**
     * The mod id and locale passed up decide the output file, assets/resurrected/lang/nl_nl.json
     * under the pack output, so this provider and the en_us one can run in the same data run
     * without overwriting each other.
     */
    public ModDutchLanguageProvider(PackOutput output) {
        super(output, "resurrected", "nl_nl");
    }

    /**
     * Runs once when the provider is executed. The order of calls does not change any lookup, but
     * every resulting key must be distinct or the base class throws and the run stops.
     */
    @Override
    protected void addTranslations() {
        // addItem keys each text by the item's description id, so every registry object here must
        // already be registered with its id by the time data generation runs.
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

        // Spawn eggs are ordinary items, so they go through the same item description id key as
        // the entries above.
        this.addItem(ItemRegistry.DALLASAURUS_SPAWN_EGG, "Dallasaurus Spawn Egg");
        this.addItem(ItemRegistry.DIMORPHODEN_SPAWN_EGG, "Dimorphodon Spawn Egg");
        this.addItem(ItemRegistry.CARNOTAURUS_SPAWN_EGG, "Carnotaurus Spawn Egg");
        this.addItem(ItemRegistry.TYLOSAURUS_SPAWN_EGG, "Tylosaurus Spawn Egg");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG, "Absalomichthys Spawn Egg");
        this.addItem(ItemRegistry.SAURICHTHYS_SPAWN_EGG, "Saurichthys Spawn Egg");
        this.addItem(ItemRegistry.CULTIST_SPAWN_EGG, "Cultist Spawn Egg");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG, "Tyrannosaurus Rex Spawn Egg");

        // Each disc produces two keys through addMusicDisc: a shared item name and a separate
        // description line holding the text given here.
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_RESURRECTED, "Example Artist - Resurrected");
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_THE_CAMPS, "Example Artist - The Camps");

        // addBlock keys by the block's description id, which belongs to the block namespace rather
        // than the item one, so these cannot collide with the addItem keys above.
        this.addBlock(BlockRegistry.FOSSILIZED_STONE, "Gefossiliseerde stenen");
        this.addBlock(BlockRegistry.FOSSIL_BLOCK, "Fossiele blok");
        this.addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK, "Gemarkeerd fossiel blok");
        this.addBlock(BlockRegistry.FOSSIL_BRICK, "Fossiele steen");
        this.addBlock(BlockRegistry.CHISELED_FOSSIL, "Gebeiteld Fossiel");
        this.addBlock(BlockRegistry.RITUAL_TABLE, "Altaartafel");
        this.addBlock(BlockRegistry.SUMMON_ANCHOR, "Oproep anker");

        // Entity names are keyed by each entity type's description id.
        this.addEntityType(EntityRegistry.DALLASAURUS, "Dallasaurus");
        this.addEntityType(EntityRegistry.DIMORPHODEN, "Dimorphodon");
        this.addEntityType(EntityRegistry.CARNOTAURUS, "Carnotaurus");
        this.addEntityType(EntityRegistry.TYLOSAURUS, "Tylosaurus");
        this.addEntityType(EntityRegistry.ABSALOMICHTHYS, "Absalomichthys");
        this.addEntityType(EntityRegistry.SAURICHTHYS, "Saurichthys");
        this.addEntityType(EntityRegistry.CULTIST, "Cultist");
        this.addEntityType(EntityRegistry.TYRANNOSAURUS_REX, "Tyrannosaurus Rex");

        // The effect key comes from the mob effect's description id. It differs from the four item
        // keys addPotion builds, so using the word Fear both here and for the potion creates no
        // duplicate.
        this.addEffect(MobEffectRegistry.FEAR, "Fear");

        this.addPotion(PotionRegistry.MARINE_MIGHT, "Marine Might");
        this.addPotion(PotionRegistry.FEAR, "Fear");


        // Container titles are written as raw keys rather than derived from a registry entry, so
        // they must match the key strings the screens look up character for character.
        this.add("container.resurrected.ritual_table", "Ritual Table");
        this.add("container.resurrected.knowledge_book", "Knowledge Book");

        //Advancements
        this.addAdvancement("Resurrected", "Welcome to the world of Resurrected", "root");
        // addAdvancement takes the title first, the description second and the identifier last.
        // Only the identifier forms the key, so this call stores Discovery under
        // advancements.resurrected.discovery.title.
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

        //Knowledge Book
        this.add("book.dallasaurus.description", "Wanneer je ze Saurichthys voeden, gaan ze op zoek naar verborgen fossielen die exclusief in de oceaan voorkomen.");
        // Knowledge Book texts are raw keys of the form book.<name>.description. The Tyrannosaurus
        // entry below adds a second key ending in description2 for a further block of text.
        this.add("book.dimorphodon.description", "Ze zullen alleen aanvallen als ze in een groep van 2 of meer zijn. Ze kunnen extreem gevaarlijk zijn in een groep, omdat ze je kunnen optillen.");
        this.add("book.carnotaurus.description", "Deze Abelisaurus heeft de vervelende gewoonte zijn slachtoffers te rammen. Met een klein beetje rode kleurstof kun je hem echter mobs voor je laten aanvallen.");
        this.add("book.absalomichthys.description","Deze kleine vis is een geweldige aanvulling voor uw aquarium. Ze zijn ook een favoriet van veel te temmen Dinosaurussen.");
        this.add("book.tylosaurus.description", "The fastest Mosasaur you can resurrect! By feeding it a Bowl O' Fish, it will shed it scutes, which can be used to brew potions of Marine Might, granting you Strength, Speed and Water Breathing. You can also use it's scutes to craft the Brute Shield. It has twice more durability than a regular shield, and can be used to combat against the T-Rex.");
        this.add("book.saurichthys.description", "Snel en snel, ze kunnen nogal lastig zijn om te vangen. Voer ze aan een Dallasaurus, en hij zal op zoek gaan naar fossielen.");
        this.add("book.tyrannosaurus_rex.description", "The true king of the Cretaceous, there are only a few creatures that don't flee from this beast. It's roar can freeze creatures with fear, and one bite is enough to put a human down.");
        this.add("book.tyrannosaurus_rex.description2", "This titanic beast however, does have a weakness. Using a Brute Shield to block it's attack, the T-Rex may drop it's tooth and run away, allowing you to escape. You can use a T-Rex Tooth to brew potions of Fear, that can be used to shock and paralyze enemies.");

        //Config
        this.addConfigEntry(ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY, "T-Rex Camera Shake Intensity");
        // Config labels go through addConfigEntry; the itemGroup.resurrected line after these
        // supplies the creative tab title.
        this.addConfigEntry(ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS, "Does T-Rex Break Blocks");

        //Creative Tab
        this.add("itemGroup.resurrected", "Resurrected");
    }

    /**
     * Writes four keys for one potion, one each for the plain, splash and lingering potion and the
     * tipped arrow. Each key ends in the string m_135815_ returns for the registry id, and each
     * text prefixes the given name with the matching word. For an id string x and name Fear, the
     * result runs from item.minecraft.potion.effect.x = Potion of Fear to
     * item.minecraft.tipped_arrow.effect.x = Arrow of Fear.
     */
    private void addPotion(RegistryObject<Potion> key, String name) {
        this.add("item.minecraft.potion.effect." + key.getId().m_135815_(), "Potion of " + name);
        this.add("item.minecraft.splash_potion.effect." + key.getId().m_135815_(), "Splash Potion of " + name);
        this.add("item.minecraft.lingering_potion.effect." + key.getId().m_135815_(), "Lingering Potion of " + name);
        this.add("item.minecraft.tipped_arrow.effect." + key.getId().m_135815_(), "Arrow of " + name);
    }

    /**
     * The key is config.resurrected plus only the second element of the value's path, so a path
     * [a, b] gives config.resurrected.b. A path with fewer than two elements makes get(1) throw
     * IndexOutOfBoundsException. Two values sharing the same second element would produce the same
     * key.
     */
    private void addConfigEntry(ForgeConfigSpec.ConfigValue<?> configEntry, String translation) {
        this.add("config.resurrected." + configEntry.getPath().get(1), translation);
    }

    /**
     * Writes a title key and a description key under advancements.resurrected.<identifier>. A
     * repeated identifier would add both keys a second time and fail the run.
     */
    private void addAdvancement(String title, String description, String identifier) {
        this.add("advancements.resurrected." + identifier + ".title", title);
        this.add("advancements.resurrected." + identifier + ".description", description);
    }

    /**
     * Every disc gets the same item name, Music Disc, and the per-disc text goes under that key
     * with .desc appended. Both keys come from the string m_135815_ returns for the item's
     * registry id.
     */
    private void addMusicDisc(RegistryObject<Item> musicDisc, String name) {
        this.add("item.resurrected." + musicDisc.getId().m_135815_(), "Music Disc");
        this.add("item.resurrected." + musicDisc.getId().m_135815_() + ".desc", name);
    }
}
