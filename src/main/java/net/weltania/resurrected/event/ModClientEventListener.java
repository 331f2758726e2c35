/*
 * Client-only setup on the mod bus. It binds the ritual table menu type to its screen and adds a
 * minecraft:blocking item property to the brute shield. It also registers renderers for eight
 * entity types and one block entity, and the layer definition for the cultist model.
 */
package net.weltania.resurrected.event;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.weltania.resurrected.client.gui.RitualTableScreen;
import net.weltania.resurrected.client.model.CultistModel;
import net.weltania.resurrected.client.renderer.AbsalomichthysRenderer;
import net.weltania.resurrected.client.renderer.CarnotaurusRenderer;
import net.weltania.resurrected.client.renderer.CultistRenderer;
import net.weltania.resurrected.client.renderer.DallasaurusRenderer;
import net.weltania.resurrected.client.renderer.DimorphodonRenderer;
import net.weltania.resurrected.client.renderer.SaurichthysRenderer;
import net.weltania.resurrected.client.renderer.TylosaurusRenderer;
import net.weltania.resurrected.client.renderer.TyrannosaurusRexRenderer;
import net.weltania.resurrected.client.renderer.block.RitualTableRenderer;
import net.weltania.resurrected.common.inventory.RitualTableMenu;
import net.weltania.resurrected.registry.BlockEntityRegistry;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.MenuTypesRegistry;

/**
 * value = Dist.CLIENT keeps this subscriber from being registered on a dedicated server, where the
 * screen and renderer classes it references are not used.
 */
@Mod.EventBusSubscriber(modid = "resurrected", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEventListener {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The cast fixes the lambda's target as ScreenConstructor<RitualTableMenu,
        // RitualTableScreen> so the generic register call can infer its types; the lambda only
        // forwards its three arguments to the screen's constructor.
        MenuScreens.m_96206_(MenuTypesRegistry.RITUAL_TABLE_MENU.get(),
                (MenuScreens.ScreenConstructor<RitualTableMenu, RitualTableScreen>)
                        (menu, playerInventory, title) -> new RitualTableScreen(menu, playerInventory, title));
        // Item models can switch on this property: it reads 1.0 only when entity is non-null,
        // m_6117_ is true and m_21211_ returns this exact stack. The check compares by reference,
        // so a different shield stack with equal contents reads 0.0, as does any call with a null
        // entity.
        ItemProperties.register(ItemRegistry.BRUTE_SHIELD.get(),
                new ResourceLocation("minecraft:blocking"),
                (stack, world, entity, seed) -> (
                        entity != null && entity.m_6117_() && entity.m_21211_() == stack
                            ? 1.0F
                            : 0.0F));
    }
    
    @SubscribeEvent
    public static void entityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The same eight entity types get attributes in ModEventListener.entityAttributes, so
        // adding an entity means adding a line in both places.
        event.registerEntityRenderer(EntityRegistry.DALLASAURUS.get(), DallasaurusRenderer::new);
        event.registerEntityRenderer(EntityRegistry.DIMORPHODEN.get(), DimorphodonRenderer::new);
        event.registerEntityRenderer(EntityRegistry.CARNOTAURUS.get(), CarnotaurusRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TYLOSAURUS.get(), TylosaurusRenderer::new);
        event.registerEntityRenderer(EntityRegistry.ABSALOMICHTHYS.get(), AbsalomichthysRenderer::new);
        event.registerEntityRenderer(EntityRegistry.SAURICHTHYS.get(), SaurichthysRenderer::new);
        event.registerEntityRenderer(EntityRegistry.CULTIST.get(), CultistRenderer::new);
        event.registerEntityRenderer(EntityRegistry.TYRANNOSAURUS_REX.get(), TyrannosaurusRexRenderer::new);

        event.registerBlockEntityRenderer(BlockEntityRegistry.RITUAL_TABLE.get(), RitualTableRenderer::new);
    }

    @SubscribeEvent
    public static void entityLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Registers the definition built by createBodyLayer under LAYER_LOCATION, so a model baked
        // from that location finds its parts.
        event.registerLayerDefinition(CultistModel.LAYER_LOCATION, CultistModel::createBodyLayer);
    }

}
