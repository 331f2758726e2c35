/*
 * Registers the mod's single creative tab, titled by the translation key itemGroup.resurrected and
 * shown with an ABSALOMICHTHYS item as its icon. The display callback adds entries one by one, and
 * the tab lists them in that same order. Every entry is fetched from ItemRegistry only when the
 * callback runs, so those items must be registered by then.
 */
package net.weltania.resurrected.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {

	public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "resurrected");
	
	public static final RegistryObject<CreativeModeTab> RESURRECTED = CREATIVE_TABS.register("resurrected", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.resurrected"))
			.m_257737_(() -> new ItemStack(ItemRegistry.ABSALOMICHTHYS.get()))
			.m_257501_((parameters, output) -> {
				// Tools and functional blocks come first, then the decorative fossil building
				// blocks.
				output.m_246326_(ItemRegistry.KNOWLEDGE_BOOK.get());
				output.m_246326_(ItemRegistry.SKULL_SEPTER.get());
				output.m_246326_(ItemRegistry.RITUAL_TABLE.get());
				output.m_246326_(ItemRegistry.SUMMON_ANCHOR.get());
				output.m_246326_(ItemRegistry.FOSSIL_BLOCK.get());
				output.m_246326_(ItemRegistry.MARKED_FOSSIL_BLOCK.get());
				output.m_246326_(ItemRegistry.FOSSIL_BRICK.get());
				output.m_246326_(ItemRegistry.CHISELED_FOSSIL.get());
				output.m_246326_(ItemRegistry.FOSSILIZED_STONE.get());
				// One fossil item for each of seven creatures, in alphabetical order.
				output.m_246326_(ItemRegistry.ABSALOMICHTHYS_FOSSIL.get());
				output.m_246326_(ItemRegistry.CARNOTAURUS_FOSSIL.get());
				output.m_246326_(ItemRegistry.DALLASAURUS_FOSSIL.get());
				output.m_246326_(ItemRegistry.DIMORPHODON_FOSSIL.get());
				output.m_246326_(ItemRegistry.SAURICHTHYS_FOSSIL.get());
				output.m_246326_(ItemRegistry.TYLOSAURUS_FOSSIL.get());
				output.m_246326_(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get());
				// Dagger, scute and tooth, followed by the food items and the three buckets.
				output.m_246326_(ItemRegistry.KENTRO_DAGGER.get());
				output.m_246326_(ItemRegistry.TYLOSAURUS_SCUTE.get());
				output.m_246326_(ItemRegistry.TYRANNOSAURUS_REX_TOOTH.get());
				output.m_246326_(ItemRegistry.ABSALOMICHTHYS.get());
				output.m_246326_(ItemRegistry.SAURICHTHYS.get());
				output.m_246326_(ItemRegistry.BOWL_O_FISH.get());
				output.m_246326_(ItemRegistry.DALLASAURUS_BUCKET.get());
				output.m_246326_(ItemRegistry.ABSALOMICHTHYS_BUCKET.get());
				output.m_246326_(ItemRegistry.SAURICHTHYS_BUCKET.get());
				// One spawn egg for each of the eight entity types in EntityRegistry, in
				// alphabetical order of the registry ids.
				output.m_246326_(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.CARNOTAURUS_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.CULTIST_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.DALLASAURUS_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.DIMORPHODEN_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.SAURICHTHYS_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.TYLOSAURUS_SPAWN_EGG.get());
				output.m_246326_(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG.get());
				// The shield and the two music discs close the list.
				output.m_246326_(ItemRegistry.BRUTE_SHIELD.get());
				output.m_246326_(ItemRegistry.MUSIC_DISC_RESURRECTED.get());
				output.m_246326_(ItemRegistry.MUSIC_DISC_THE_CAMPS.get());
			})
		.m_257652_());
}
