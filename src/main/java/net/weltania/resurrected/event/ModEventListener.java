/*
 * Handles two mod-bus events. gatherData registers every data provider against the generator's
 * shared PackOutput, passing the registry lookup future to the tag and advancement providers. It
 * also feeds the block tag provider's m_274426_ result into the item tag provider.
 * entityAttributes attaches an attribute set to each of eight entity types, built from each entity
 * class's static builder.
 */
package net.weltania.resurrected.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.weltania.resurrected.common.entity.Absalomichthys;
import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.common.entity.Cultist;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.common.entity.Dimorphodon;
import net.weltania.resurrected.common.entity.Saurichthys;
import net.weltania.resurrected.common.entity.Tylosaurus;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;
import net.weltania.resurrected.datagen.ModAdvancementProvider;
import net.weltania.resurrected.datagen.ModBlockStateProvider;
import net.weltania.resurrected.datagen.ModItemModelProvider;
import net.weltania.resurrected.datagen.ModLootProvider;
import net.weltania.resurrected.datagen.ModSoundProvider;
import net.weltania.resurrected.datagen.lang.ModBrazilianPortugueseLanguageProvider;
import net.weltania.resurrected.datagen.lang.ModDutchLanguageProvider;
import net.weltania.resurrected.datagen.lang.ModEnglishLanguageProvider;
import net.weltania.resurrected.datagen.lang.ModLolcatLanguageProvider;
import net.weltania.resurrected.datagen.lang.ModPolishLanguageProvider;
import net.weltania.resurrected.datagen.lang.ModRussianLanguageProvider;
import net.weltania.resurrected.datagen.lang.ModSpanishLanguageProvider;
import net.weltania.resurrected.datagen.tag.ModBiomeTagProvider;
import net.weltania.resurrected.datagen.tag.ModBlockTagProvider;
import net.weltania.resurrected.datagen.tag.ModEntityTagProvider;
import net.weltania.resurrected.datagen.tag.ModItemTagProvider;
import net.weltania.resurrected.registry.EntityRegistry;

/**
 * No Dist value is given, so this subscriber is registered on both client and server.
 */
@Mod.EventBusSubscriber(modid = "resurrected", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventListener {

    /**
     * Forge posts this event only during a data generation run; each addProvider call with true as
     * its first argument queues that provider to run and write under packOutput.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {

        DataGenerator dataGenerator = event.getGenerator();
        PackOutput packOutput = dataGenerator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The block tag provider is added first and kept, because addProvider returns the provider
        // it was given and the item tag provider further down needs it.
        ModBlockTagProvider blockTagProvider = dataGenerator.addProvider(true,
                new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper)
        );

        dataGenerator.addProvider(true, new ModAdvancementProvider(packOutput, lookupProvider, existingFileHelper));
        dataGenerator.addProvider(true, new ModBlockStateProvider(packOutput, existingFileHelper));
        dataGenerator.addProvider(true, new ModItemModelProvider(packOutput, existingFileHelper));
        dataGenerator.addProvider(true, new ModSoundProvider(packOutput, existingFileHelper));

        dataGenerator.addProvider(true,
                new ModBiomeTagProvider(packOutput, lookupProvider, existingFileHelper)
        );
        dataGenerator.addProvider(true,
                new ModEntityTagProvider(packOutput, lookupProvider, existingFileHelper)
        );
        // This provider takes blockTagProvider.m_274426_() as an extra argument, which is why
        // blockTagProvider has to be created before this line.
        dataGenerator.addProvider(true,
                new ModItemTagProvider(packOutput, lookupProvider, blockTagProvider.m_274426_(), existingFileHelper)
        );
        // The loot provider comes from a static create factory rather than a constructor and takes
        // only packOutput, unlike the tag providers.
        dataGenerator.addProvider(true, ModLootProvider.create(packOutput));

        // Each of these language providers takes only packOutput, so the locale each one writes is
        // fixed inside its own class.
        dataGenerator.addProvider(true, new ModEnglishLanguageProvider(packOutput));
        dataGenerator.addProvider(true, new ModDutchLanguageProvider(packOutput));
        dataGenerator.addProvider(true, new ModPolishLanguageProvider(packOutput));
        dataGenerator.addProvider(true, new ModRussianLanguageProvider(packOutput));
        dataGenerator.addProvider(true, new ModLolcatLanguageProvider(packOutput));
        dataGenerator.addProvider(true, new ModBrazilianPortugueseLanguageProvider(packOutput));

        // One Spanish provider class serves seven locales; the second argument is the locale code,
        // so each call produces the entries for one code, such as es_ar.
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_es"));
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_ar"));
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_cl"));
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_ec"));
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_mx"));
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_uy"));
        dataGenerator.addProvider(true, new ModSpanishLanguageProvider(packOutput, "es_ve"));


    }

    /**
     * Each put pairs an entity type with the attribute supplier made by calling m_22265_ on that
     * entity's builder.
     */
    @SubscribeEvent
    public static void entityAttributes(EntityAttributeCreationEvent event) {
        event.put(EntityRegistry.DALLASAURUS.get(), Dallasaurus.createAtrributes().m_22265_());
        event.put(EntityRegistry.DIMORPHODEN.get(), Dimorphodon.createAttributes().m_22265_());
        event.put(EntityRegistry.CARNOTAURUS.get(), Carnotaurus.createAttributes().m_22265_());
        event.put(EntityRegistry.TYLOSAURUS.get(), Tylosaurus.createAttributes().m_22265_());
        // Absalomichthys and Saurichthys take their builder from the static m_27495_ rather than
        // from a createAttributes method of their own.
        event.put(EntityRegistry.ABSALOMICHTHYS.get(), Absalomichthys.m_27495_().m_22265_());
        event.put(EntityRegistry.SAURICHTHYS.get(), Saurichthys.m_27495_().m_22265_());
        event.put(EntityRegistry.CULTIST.get(), Cultist.createAttributes().m_22265_());
        event.put(EntityRegistry.TYRANNOSAURUS_REX.get(), TyrannosaurusRex.createAttributes().m_22265_());
    }

}
