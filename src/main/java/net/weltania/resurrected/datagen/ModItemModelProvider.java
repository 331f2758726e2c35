/*
 * Generates the JSON item models for the mod's items during data generation. registerModels lists
 * each item once and sends it to one of three builders, chosen by how the item should render. Flat
 * items get the vanilla item/generated parent and held tools get item/handheld. Both of these take
 * one layer0 texture at item/ plus the string m_135815_ gives for the item's id. Spawn eggs only
 * point at item/template_spawn_egg. Each model is named with that same id string, so the model,
 * its texture file and the registered item share one name.
 */
package net.weltania.resurrected.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.util.Helper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "resurrected", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Every item listed here must have a texture file at item/<name>. texture() checks for it
        // through the ExistingFileHelper, and generation fails if it is missing.
        addItem(ItemRegistry.KNOWLEDGE_BOOK);
        // Fossils
        addItem(ItemRegistry.CARNOTAURUS_FOSSIL);
        addItem(ItemRegistry.ABSALOMICHTHYS_FOSSIL);
        addItem(ItemRegistry.DALLASAURUS_FOSSIL);
        addItem(ItemRegistry.DIMORPHODON_FOSSIL);
        addItem(ItemRegistry.KENTROSAURUS_FOSSIL);
        addItem(ItemRegistry.SAURICHTHYS_FOSSIL);
        addItem(ItemRegistry.UDANOCERATOPS_FOSSIL);
        addItem(ItemRegistry.VELOCIRAPTOR_FOSSIL);

        addItem(ItemRegistry.ABSALOMICHTHYS);
        addItem(ItemRegistry.SAURICHTHYS);
        addItem(ItemRegistry.DALLASAURUS_BUCKET);
        addItem(ItemRegistry.TYLOSAURUS_SCUTE);
        addItem(ItemRegistry.BOWL_O_FISH);
        addItem(ItemRegistry.ABSALOMICHTHYS_BUCKET);
        addItem(ItemRegistry.SAURICHTHYS_BUCKET);
        addItem(ItemRegistry.TYLOSAURUS_FOSSIL);
        addItem(ItemRegistry.KENTRO_SPIKE);
        addItem(ItemRegistry.DIPLOCAULUS_FOSSIL);
        addItem(ItemRegistry.DIPLOMORPHODON_FOSSIL);
        addItem(ItemRegistry.FLUTE);
        addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL);
        addItem(ItemRegistry.TYRANNOSAURUS_REX_TOOTH);

        // Music Discs
        addItem(ItemRegistry.MUSIC_DISC_RESURRECTED);
        addItem(ItemRegistry.MUSIC_DISC_THE_CAMPS);

        // These two use the handheld parent, which holds the item like a tool in hand. The texture
        // rule is the same as for addItem.
        addHandheld(ItemRegistry.SKULL_SEPTER);
        addHandheld(ItemRegistry.KENTRO_DAGGER);

        // Spawn eggs get no texture of their own, because the template parent supplies the egg
        // layers.
        addSpawnEgg(ItemRegistry.DALLASAURUS_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.DIMORPHODEN_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.CARNOTAURUS_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.TYLOSAURUS_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.ABSALOMICHTHYS_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.SAURICHTHYS_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.CULTIST_SPAWN_EGG);
        addSpawnEgg(ItemRegistry.TYRANNOSAURUS_REX_SPAWN_EGG);
    }

    private void addItem(RegistryObject<Item> item) {
        addItem(item, "generated");
    }

    private void addHandheld(RegistryObject<Item> item) {
        addItem(item, "handheld");
    }

    /**
     * Names the model with the item's id string and sets its parent to vanilla item/<parent>, so
     * passing "handheld" gives parent item/handheld. layer0 then points at item/<same string>
     * through Helper.createResource. The parent must exist, or withExistingParent throws.
     */
    private void addItem(RegistryObject<Item> item, String parent) {
        withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/" + parent))
                .texture("layer0", Helper.createResource("item/" + item.getId().m_135815_()));
    }

    private void addSpawnEgg(RegistryObject<Item> item) {
        withExistingParent(item.getId().m_135815_(), new ResourceLocation("item/template_spawn_egg"));
    }

    /**
     * Unlike addItem, the caller chooses the texture path instead of deriving it from the id. The
     * model is still named with the block's id string.
     */
    private void addBlockItemWithTexture(RegistryObject<Block> block, String texture) {
        withExistingParent(block.getId().m_135815_(), new ResourceLocation("item/generated"))
                .texture("layer0", Helper.createResource(texture));
    }
}
