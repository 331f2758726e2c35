/*
 * Supplies the Brazilian Portuguese text for the mod and writes it out as a pt_br language file
 * during data generation. addTranslations makes one call per key. The base class helpers take
 * their key from a registered item, block, entity type or effect. The local helpers build keys for
 * advancements, music discs and config entries from a short identifier or the entry's path. The
 * base add throws on a key given twice, so each registry object, advancement identifier and
 * literal key may appear only once.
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

public class ModBrazilianPortugueseLanguageProvider extends LanguageProvider {
    public ModBrazilianPortugueseLanguageProvider(PackOutput output) {
        // "pt_br" is the locale code, and it names the output file lang/pt_br.json.
        super(output, "resurrected", "pt_br");
    }

    @Override
    protected void addTranslations() {
        // Items
        addItem(ItemRegistry.KNOWLEDGE_BOOK, "Livro do Conhecimento");
        // addItem keys each name by the item's description id, so none of these lines needs a
        // hand-written key.
        addItem(ItemRegistry.SKULL_SEPTER, "Cetro Caveiroso");
        addItem(ItemRegistry.CARNOTAURUS_FOSSIL, "Fóssil de Carnotauro");
        addItem(ItemRegistry.DALLASAURUS_FOSSIL, "Fóssil de Dallassauro");
        addItem(ItemRegistry.DIMORPHODON_FOSSIL, "Fóssil de Dimorfodonte");
        addItem(ItemRegistry.SAURICHTHYS_FOSSIL, "Fóssil de Saurichthys");
        addItem(ItemRegistry.UDANOCERATOPS_FOSSIL, "Fóssil de Udanoceratops");
        addItem(ItemRegistry.VELOCIRAPTOR_FOSSIL, "Fóssil de Velociraptor");
        addItem(ItemRegistry.KENTROSAURUS_FOSSIL, "Fóssil de Kentrossauro");
        addItem(ItemRegistry.ABSALOMICHTHYS_FOSSIL, "Fóssil de Absalomichthys");
        addItem(ItemRegistry.ABSALOMICHTHYS, "Absalomichthys Cru");
        addItem(ItemRegistry.SAURICHTHYS, "Saurichthys Cru");
        addItem(ItemRegistry.DALLASAURUS_BUCKET, "Balde de Dallassauro");
        addItem(ItemRegistry.FLUTE, "Flauta");
        addItem(ItemRegistry.TYLOSAURUS_SCUTE, "Escama de Tilossauro");
        addItem(ItemRegistry.BOWL_O_FISH, "Peixada");
        addItem(ItemRegistry.ABSALOMICHTHYS_BUCKET, "Balde de Absalomichthys");
        addItem(ItemRegistry.SAURICHTHYS_BUCKET, "Balde de Saurichthys");
        addItem(ItemRegistry.TYLOSAURUS_FOSSIL, "Fóssil de Tilossauro");
        addItem(ItemRegistry.KENTRO_SPIKE, "Espinho de Kentrossauro");
        addItem(ItemRegistry.KENTRO_DAGGER, "Adaga de Kentrossauro");
        addItem(ItemRegistry.DIPLOCAULUS_FOSSIL, "Fóssil de Diplocaulo");
        addItem(ItemRegistry.DIPLOMORPHODON_FOSSIL, "Fóssil de Dimorfodonte");
        addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL, "Fóssil de Tiranossauro Rex");
        addItem(ItemRegistry.TYRANNOSAURUS_REX_TOOTH, "Dente de Tiranossauro Rex");
        addItem(ItemRegistry.BRUTE_SHIELD, "Escudo Bruto");
        // Spawn eggs are ordinary items here, so they go through addItem like the rest.
        addItem(ItemRegistry.DALLASAURUS_SPAWN_EGG, "Ovo Gerador de Dallassauro");
        addItem(ItemRegistry.DIMORPHODEN_SPAWN_EGG, "Ovo Gerador de Dimorfodonte");
        addItem(ItemRegistry.CARNOTAURUS_SPAWN_EGG, "Ovo Gerador de Carnotauro");
        addItem(ItemRegistry.TYLOSAURUS_SPAWN_EGG, "Ovo Gerador de Tilossauro");
        addItem(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG, "Ovo Gerador de Absalomichthys");
        addItem(ItemRegistry.SAURICHTHYS_SPAWN_EGG, "Ovo Gerador de Saurichthys");
        addItem(ItemRegistry.CULTIST_SPAWN_EGG, "Ovo Gerador de Cultista");
        addItem(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG, "Ovo Gerador de Tiranossauro Rex");

        // Music Discs
        addMusicDisc(ItemRegistry.MUSIC_DISC_RESURRECTED, "Rowan Ashby - Resurrected");
        // Each disc gets two keys: the item name, and the .desc line that the game shows under a
        // record's name.
        addMusicDisc(ItemRegistry.MUSIC_DISC_THE_CAMPS, "Rowan Ashby - The Camps");

        // Blocks
        addBlock(BlockRegistry.FOSSILIZED_STONE, "Pedra Fossilizada");
        // Blocks are keyed by their description id.
        addBlock(BlockRegistry.FOSSIL_BLOCK, "Bloco de Fósseis");
        addBlock(BlockRegistry.MARKED_FOSSIL_BLOCK, "Bloco de Fósseis Marcado");
        addBlock(BlockRegistry.FOSSIL_BRICK, "Tijolos de Fóssil");
        addBlock(BlockRegistry.CHISELED_FOSSIL, "Fóssil Talhado");
        addBlock(BlockRegistry.RITUAL_TABLE, "Mesa de Rituais");
        addBlock(BlockRegistry.SUMMON_ANCHOR, "Âncora de Invocação");

        // Entities
        addEntityType(EntityRegistry.DALLASAURUS, "Dallassauro");
        // Entity names are keyed by the entity type's description id.
        addEntityType(EntityRegistry.DIMORPHODEN, "Dimorfodonte");
        addEntityType(EntityRegistry.CARNOTAURUS, "Carnotauro");
        addEntityType(EntityRegistry.TYLOSAURUS, "Tilossauro");
        addEntityType(EntityRegistry.ABSALOMICHTHYS, "Absalomichthys");
        addEntityType(EntityRegistry.SAURICHTHYS, "Saurichthys");
        addEntityType(EntityRegistry.CULTIST, "Cultista");
        addEntityType(EntityRegistry.TYRANNOSAURUS_REX, "Tiranossauro Rex");

        // Status Effects
        addEffect(MobEffectRegistry.FEAR, "Medo");

        // Potions
        add("item.minecraft.potion.effect.marine_might", "Poção de Poder Marinho");
        // Potion, splash potion, lingering potion and tipped arrow are vanilla items. Their names
        // therefore use minecraft-namespaced keys that end in the potion name. Each of the two
        // potions needs all four variants.
        add("item.minecraft.splash_potion.effect.marine_might", "Poção Arremessável de Poder Marinho");
        add("item.minecraft.lingering_potion.effect.marine_might", "Poção Prolongada de Poder Marinho");
        add("item.minecraft.tipped_arrow.effect.marine_might", "Flecha de Poder Marinho");
        add("item.minecraft.potion.effect.fear", "Poção de Medo");
        add("item.minecraft.splash_potion.effect.fear", "Poção Arremessável de Medo");
        add("item.minecraft.lingering_potion.effect.fear", "Poção Prolongada de Medo");
        add("item.minecraft.tipped_arrow.effect.fear", "Flecha de Medo");

        // GUIs
        add("container.resurrected.ritual_table", "Mesa de Rituais");
        // Literal keys like these are not tied to any registry object, so nothing here checks that
        // they match the keys the screens ask for. A mismatch only shows the raw key in game.
        add("container.resurrected.knowledge_book", "Livro do Conhecimento");

        // Advancements
        addAdvancement("Resurrected", "Bem-vindo ao mundo de Ressurected", "root");
        // addAdvancement takes the title first, then the description, then the identifier.
        // Swapping the first two swaps the text shown in game.
        addAdvancement("Descoberta", "Obtenha um Fóssil", "discovery");
        addAdvancement("Lunático", "Crie uma Mesa de Rituais", "lunatic");
        addAdvancement("De volta à vida", "Ressuscite um Dinossauro", "back_from_the_dead");
        addAdvancement("Touro Cretáceo", "Ressuscite um Carnotauro", "prehistoric_bull");
        addAdvancement("Nasce uma Fera", "Ressuscite um Tiranossauro Rex", "a_beast_reborn");
        addAdvancement("Conexão de Coração", "Conecte uma Âncora de Invocação à uma Mesa de Rituais", "spiritual_bond");
        addAdvancement("Exílio", "Descubra um Campo de Cultistas", "group_of_outcasts");
        addAdvancement("Arqueólogo", "Obtenha o Livro do Conhecimento", "archaeologist");
        addAdvancement("Temos que Pegar!", "Desbloqueie todas as Páginas do Livro do Conhecimento", "gotta_catch_em_all");
        // Longer entries are spread over several lines but keep the same order: title,
        // description, identifier.
        addAdvancement("Uma Escavadora Viva",
                "Dome um Dallassauro para desenterrar um Fóssil",
                "living_excavator");
        addAdvancement("Novinho em Folha",
                "Alimente um Tilossauro uma Peixada para pegar duas de suas escamas",
                "shedding_mosasaur");
        addAdvancement("Escudo Marítimo", "Crie um Escudo Bruto com Escamas de Tilossauro", "shield_of_the_seas");
        addAdvancement("Retaliação",
                "Consiga um Dente de T. rex bloqueando seu ataque com um Escudo Bruto",
                "retaliation");
        addAdvancement("Ainn, que medo!!",
                "Prepare uma Poção de Medo com um Dente de T. rex",
                "oh_shiver_me_timbers");

        // Knowledge Book
        add("book.dallasaurus.description", "Quando alimentados com Saurichtys, eles começarão a procurar por fósseis escondidos e exclusivos do oceano.");
        // Knowledge book keys follow the pattern book.<creature>.description. The tyrannosaurus
        // rex also has a second key, description2.
        add("book.dimorphodon.description", "Apenas atacarão se estiverem em um grupo de 2 ou mais. Eles são extremamente perigosos em uma revoada, pois podem te carregar pro ar.");
        add("book.carnotaurus.description", "Este abelissaurídeo tem o péssimo costume de empurrar suas vítimas. Por outro lado, um pouco de tinta vermelha pode fazer com que ataque criaturas para você.");
        add("book.absalomichthys.description", "Este peixinho é uma boa adição para seus aquários. Eles também são os favoritos de vários Dinossauros Domáveis.");
        // The pieces are joined with + into one string. Each later piece starts with a space so
        // that the sentences do not run together.
        add("book.tylosaurus.description", "O Mosassauro mais rápido que você pode Resuscitar!"
                + " Quando alimentado com uma Peixada, ele irá deixar cair suas escamas, que podem ser usadas para preparar poções de Poder Marinho, te dando efeitos de Força, Velocidade e Respiração Aquática."
                + " Você também pode usar suas escamas para criar um Escudo Bruto. Este escudo tem o dobro da durabilidade de um escudo comum, e pode ser usado em combate contra um T. rex.");
        add("book.saurichthys.description", "Rápidos e esguios, eles podem ser meio complicados de pegar. Alimente um Dallassauro com eles, e ele irá começar a procurar por fósseis.");
        add("book.tyrannosaurus_rex.description", "O real rei do Cretáceo, apenas algumas criaturas não fogem desta fera. Seu rugido pode fazer com que criaturas congelem de medo, e apenas uma mordida é o suficiente para que um humano pereça.");
        add("book.tyrannosaurus_rex.description2", "Porém, mesmo esta besta titânica, tem uma fraqueza."
                + " Usando um Escudo Bruto para bloquear seus ataque, o T. rex pode deixar cair um dente e sair correndo, dando à você a possibilidade de escapar."
                + " Você pode usar seu dente para preparar Poções de Medo, que podem ser usadas para paralizar inimigos.");

        // Config Entries
        addConfigEntry(ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY,
                "Intensidade do chacoalhar de tela de T. rex");
        // Config keys come from addConfigEntry, which derives them from the entry's path instead
        // of taking a literal key.
        addConfigEntry(ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS,
                "T. rex pode quebrar blocos");

        // Creative Tab
        add("itemGroup.resurrected", "Resurrected");
    }

    /**
     * Builds config.resurrected.<name> from the second element of the entry's path. For example,
     * an entry at path [general, some_option] yields config.resurrected.some_option. A path with
     * only one element makes get(1) throw IndexOutOfBoundsException.
     */
    private void addConfigEntry(ForgeConfigSpec.ConfigValue<?> configEntry, String translation) {
        add("config.resurrected." + configEntry.getPath().get(1), translation);
    }

    /**
     * Writes two keys that share one identifier. For example, "root" gives
     * advancements.resurrected.root.title and advancements.resurrected.root.description.
     */
    private void addAdvancement(String title, String description, String identifier) {
        add("advancements.resurrected." + identifier + ".title", title);
        add("advancements.resurrected." + identifier + ".description", description);
    }

    /**
     * Both keys are built from the string m_135815_ gives for the disc's id. The name key gets the
     * fixed text "Music Disc", and the .desc key gets the given line.
     */
    private void addMusicDisc(RegistryObject<Item> musicDisc, String name) {
        add("item.resurrected." + musicDisc.getId().m_135815_(), "Music Disc");
        add("item.resurrected." + musicDisc.getId().m_135815_() + ".desc", name);
    }
}
