/*
 * Fills Spanish translation tables for the resurrected namespace during data generation, covering
 * registered objects, potions, menus, advancements, book text and config labels. The locale is
 * taken from the constructor, so one class can fill more than one Spanish locale file by being
 * registered once per locale. addTranslations drives everything through the inherited add helpers
 * and three private helpers, and all of them write into one shared map per instance. Potion names
 * here are written as literal keys instead of being derived from the potion registry.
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
 * Holds no state of its own; each instance writes one lang file for the locale it was built with.
 */
public class ModSpanishLanguageProvider extends LanguageProvider {
    public ModSpanishLanguageProvider(PackOutput output, String locale) {
        // The locale string is passed straight through and becomes the output file name, so it
        // must be a valid lowercase locale code such as es_es.
        super(output, "resurrected", locale);
    }

    @Override
    protected void addTranslations() {

        // Regular Items
        this.addItem(ItemRegistry.KNOWLEDGE_BOOK, "Libro del Conocimiento");
        // Item keys come from each item's description id, so these lines stay valid if a constant
        // is renamed but break if the registry name changes.
        this.addItem(ItemRegistry.SKULL_SEPTER, "Separador Craneal");
        this.addItem(ItemRegistry.CARNOTAURUS_FOSSIL, "Fósil de Carnotauro");
        this.addItem(ItemRegistry.DALLASAURUS_FOSSIL, "Fósil de Dallasaurio");
        this.addItem(ItemRegistry.DIMORPHODON_FOSSIL, "Fósil de Dimorphodon");
        this.addItem(ItemRegistry.SAURICHTHYS_FOSSIL, "Fósil de Saurichthys");
        this.addItem(ItemRegistry.UDANOCERATOPS_FOSSIL, "Fósil de Udanoceratops");
        this.addItem(ItemRegistry.VELOCIRAPTOR_FOSSIL, "Fósil de Velociraptor");
        this.addItem(ItemRegistry.KENTROSAURUS_FOSSIL, "Fósil de Kentrosaurio");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_FOSSIL, "Fósil de Absalomichthys");
        this.addItem(ItemRegistry.ABSALOMICHTHYS, "Absalomichthys crudo");
        this.addItem(ItemRegistry.SAURICHTHYS, "Saurichthys Crudo");
        this.addItem(ItemRegistry.DALLASAURUS_BUCKET, "Cubo de Dallasaurio");
        this.addItem(ItemRegistry.FLUTE, "Flauta");
        this.addItem(ItemRegistry.TYLOSAURUS_SCUTE, "Escama de Tylosaurio");
        this.addItem(ItemRegistry.BOWL_O_FISH, "Cuenco de Pescado");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_BUCKET, "Cubo de Absalomichthys");
        this.addItem(ItemRegistry.SAURICHTHYS_BUCKET, "Cubo de Saurichthys");
        this.addItem(ItemRegistry.TYLOSAURUS_FOSSIL, "Fósil de Tylosaurio");
        this.addItem(ItemRegistry.KENTRO_SPIKE, "Púa Dérmica de Kentrosaurio");
        this.addItem(ItemRegistry.KENTRO_DAGGER, "Daga de Kentrosaurio");
        this.addItem(ItemRegistry.DIPLOCAULUS_FOSSIL, "Fósil de Diplocaulus");
        this.addItem(ItemRegistry.DIPLOMORPHODON_FOSSIL, "Fósil de Diplomorphodon");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL, "Fósil de Tiranosaurio Rex");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_TOOTH, "Diente de Tiranosaurio Rex");
        this.addItem(ItemRegistry.BRUTE_SHIELD, "Escudo Bruto");

        // Spawn Eggs
        this.addItem(ItemRegistry.DALLASAURUS_SPAWN_EGG, "Huevo generador de Dallasaurus");
        this.addItem(ItemRegistry.DIMORPHODEN_SPAWN_EGG, "Huevo generador de Dimorphodon");
        this.addItem(ItemRegistry.CARNOTAURUS_SPAWN_EGG, "Huevo generador de Carnotauro");
        this.addItem(ItemRegistry.TYLOSAURUS_SPAWN_EGG, "Huevo generador de Tylosaurio");
        this.addItem(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG, "Huevo generador de Absalomichthys");
        this.addItem(ItemRegistry.SAURICHTHYS_SPAWN_EGG, "Huevo generador de Saurichthys");
        this.addItem(ItemRegistry.CULTIST_SPAWN_EGG, "Huevo generador de Cultista");
        this.addItem(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG, "Huevo generador de Tiranosaurio Rex");

        // The disc texts match the ones in the Russian provider; addMusicDisc below also writes
        // the fixed English item name.
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_RESURRECTED, "Marlow Reed - Resurrected");
        this.addMusicDisc(ItemRegistry.MUSIC_DISC_THE_CAMPS, "Marlow Reed - The Camps");

        // Block
        this.addBlock(BlockRegistry.FOSSILIZED_STONE, "Piedra Fosilizada");
        this.addBlock(BlockRegistry.FOSSIL_BLOCK, "Bloque de Fósiles");
        this.addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK, "Bloque de Fósiles Marcado");
        this.addBlock(BlockRegistry.FOSSIL_BRICK, "Ladrillos de Fósiles");
        this.addBlock(BlockRegistry.CHISELED_FOSSIL, "Fósil Cincelado");
        this.addBlock(BlockRegistry.RITUAL_TABLE, "Mesa de Rituales");
        this.addBlock(BlockRegistry.SUMMON_ANCHOR, "Ancla de Invocación");

        // Entity Types
        this.addEntityType(EntityRegistry.DALLASAURUS, "Dallasaurio");
        this.addEntityType(EntityRegistry.DIMORPHODEN, "Dimorphodon");
        this.addEntityType(EntityRegistry.CARNOTAURUS, "Carnotauro");
        this.addEntityType(EntityRegistry.TYLOSAURUS, "Tylosaurio");
        this.addEntityType(EntityRegistry.ABSALOMICHTHYS, "Absalomichthys");
        this.addEntityType(EntityRegistry.SAURICHTHYS, "Saurichthys");
        this.addEntityType(EntityRegistry.CULTIST, "Cultista");
        this.addEntityType(EntityRegistry.TYRANNOSAURUS_REX, "Tiranosaurio Rex");

        // Mob Effects
        this.addEffect(MobEffectRegistry.FEAR, "Miedo");

        // Potions
        this.add("item.minecraft.potion.effect.marine_might", "Poción de Fuerza Marina");
        this.add("item.minecraft.splash_potion.effect.marine_might", "Poción de salpicadure de Fuerza Marina");
        this.add("item.minecraft.lingering_potion.effect.marine_might", "Poción de Fuerza Marina perisistente");
        this.add("item.minecraft.tipped_arrow.effect.marine_might", "Flecha de Fuerza Marina");
        this.add("item.minecraft.potion.effect.fear", "Poción de Miedo");
        this.add("item.minecraft.splash_potion.effect.fear", "Poción de salpicadure de Miedo");
        this.add("item.minecraft.lingering_potion.effect.fear", "Poción de Miedo persistente");
        this.add("item.minecraft.tipped_arrow.effect.fear", "Flecha de Miedo");

        // Menu
        this.add("container.resurrected.ritual_table", "Mesa de Rituales");
        this.add("container.resurrected.knowledge_book", "Libro del Conocimiento");

        // Advancements
        this.addAdvancement("Resurrected", "Bienvenido al mundo de Resurrected", "root");
        this.addAdvancement("Descubrimiento", "Obtén un Fósil", "discovery");
        this.addAdvancement("Lunático", "Crea una Mesa de Rituales", "lunatic");
        this.addAdvancement("De regreso del mas allá", "Resucitá a un Dinosaurio", "back_from_the_dead");
        this.addAdvancement("Toro Prehistórico", "Resucitá a un Carnotauro", "prehistoric_bull");
        this.addAdvancement("Una Bestia Renace", "Resucitá a un Tiranosaurio Rex", "a_beast_reborn");
        this.addAdvancement("Lazo Espiritual", "Vinculá un ancla de invocación a una Mesa de Rituales", "spiritual_bond");
        this.addAdvancement("Grupo de Marginados", "Descubre un Campamento Cultista", "group_of_outcasts");
        this.addAdvancement("Arqueólogo", "Obtén el Libro del Conocimiento", "archaeologist");
        this.addAdvancement("Atrápalos a Todos!", "Desbloqueá todas las entradas del Libro del Conocimiento", "gotta_catch_em_all");
        this.addAdvancement("Excavadora Viva", "Domestica un Dallasaurio para que desentierre un Fósil", "living_excavator");
        this.addAdvancement("Ecdisis de Mosasaurio", "Alimenta a un Tylosaurio con un Cuenco de Pescado para que te otorgue dos de sus escamas", "shedding_mosasaur");
        this.addAdvancement("Escudo de los Mares", "Crea un Escudo Bruto con Escamas de Tylosaurio", "shield_of_the_seas");
        this.addAdvancement("Represalias", "Noquea un diente de T-Rex bloqueando su ataque con un Escudo Bruto", "retaliation");
        this.addAdvancement("Uy Kieto", "Elaborá una Poción de Miedo hecha con un Diente de T-Rex", "oh_shiver_me_timbers");

        // Knowledge Book
        this.add("book.dallasaurus.description", "Cuando lo alimentas con un Saurichthys, ellos empezaran a buscar Fósiles ocultos en el fondo marino.");
        this.add("book.dimorphodon.description", "Estos animales solo van a atacar si están en un grupo de 2 o más. Estos pueden ser extremadamente peligrosos en una bandada, ya que pueden elevarte.");
        this.add("book.carnotaurus.description", "Este Abelisaurio tiene el molesto habito de embestir a sus victimas. Sin embargo, con un poco de tinte rojo puedes hacer que ataque mobs por ti.");
        this.add("book.absalomichthys.description", "Estos pequeños peces son un gran agregado para tus acuarios. Tambien son los favoritos de muchos Dinosaurios Domesticables.");
        this.add("book.tylosaurus.description", "El Mosasaurio más rápido que puedes resucitar! Alimentándolo con un Cuenco de Peces, desprenderá algunas de sus escamas, pueden ser usadas para preparar pociones de \"Fuerza Marina\", dandote Fuerza, Velocidad y Apnea. También puedes crear el \"Escudo Bruto\". tiene el doble de durabilidad que un escudo regular y puede ser usado para combatir al T-Rex.");
        this.add("book.saurichthys.description", "Rápido y ágil, pueden llegar a ser una molestia atraparlos. Pero si alimentas a un Dallasaurio con uno de estos, el Dallasaurio excarvará por fósiles.");
        this.add("book.tyrannosaurus_rex.description", "el rey del Cretácico, sólo hay unas pocas criaturas que no huyen de esta bestia. Su rugido puede congelar de miedo a las criaturas, y una mordida es suficiente para destrozar a un humano.");
        this.add("book.tyrannosaurus_rex.description2", "este titan sin embargo, tiene una debilidad. Usando el Escudo Bruto contra sus ataques, el T-Rex quizás suelte uno de sus dientes y huya, dejándote escapar. Puedes usar estos dientes para preparar la \"Poción de Miedo\", que pueden ser usada para paralizar a tus enemigos.");

        // Key derived from the config value's path; the text passed here is only the displayed
        // label.
        this.addConfigEntry(ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY, "Intensidad del temblor de la cámara del T-Rex");
        this.addConfigEntry(ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS, "El T-Rex Destruye Bloques");

        // Label key for the mod's creative inventory tab.
        this.add("itemGroup.resurrected", "Resurrected");
    }


    /**
     * Reads the second path segment through get(1), so a single-segment path would throw; a path
     * of [section, key] produces config.resurrected.key.
     */
    private void addConfigEntry(ForgeConfigSpec.ConfigValue<?> configEntry, String translation) {
        this.add("config.resurrected." + configEntry.getPath().get(1), translation);
    }

    /**
     * Writes two entries, advancements.resurrected.<identifier>.title and .description, both keyed
     * by the same identifier.
     */
    private void addAdvancement(String title, String description, String identifier) {
        this.add("advancements.resurrected." + identifier + ".title", title);
        this.add("advancements.resurrected." + identifier + ".description", description);
    }

    /**
     * Every disc gets the fixed item name "Music Disc", while the given string goes to the .desc
     * key shown as the disc's track line.
     */
    private void addMusicDisc(RegistryObject<Item> musicDisc, String name) {
        this.add("item.resurrected." + musicDisc.getId().m_135815_(), "Music Disc");
        this.add("item.resurrected." + musicDisc.getId().m_135815_() + ".desc", name);

    }

}
