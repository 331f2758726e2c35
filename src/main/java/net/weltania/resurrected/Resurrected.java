/*
 * Mod entry point that the loader constructs once. The constructor binds every deferred registry
 * and the common config to the mod event bus, then hooks commonSetup and subscribes this instance
 * to the game event bus. Common setup defers packet, advancement-trigger and brewing-recipe
 * registration to the main thread. PROXY routes side-specific calls to a client or a common
 * implementation.
 */
package net.weltania.resurrected;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipe;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.weltania.resurrected.client.ClientProxy;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.config.ResurrectedConfig;
import net.weltania.resurrected.networking.PacketHandler;
import net.weltania.resurrected.registry.BlockEntityRegistry;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.CreativeTabRegistry;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.MenuTypesRegistry;
import net.weltania.resurrected.registry.MobEffectRegistry;
import net.weltania.resurrected.registry.PotionRegistry;
import net.weltania.resurrected.registry.SoundRegistry;
import net.weltania.resurrected.util.CommonProxy;

import org.slf4j.Logger;

@Mod(Resurrected.MODID)
public class Resurrected {

    // Define mod id in a common place for everything to reference
    public static final String MODID = "resurrected";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Resolved when the class loads. The nested suppliers keep ClientProxy, which touches
     * client-only classes, from being loaded on a dedicated server.
     */
    public static final CommonProxy PROXY = DistExecutor.runForDist(() -> ClientProxy::new, () -> CommonProxy::new);

    public Resurrected() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the deferred registries
        BlockEntityRegistry.BLOCK_ENTITIES.register(modEventBus);
        // These register calls must happen during construction, so the entries exist before any
        // registry-object get() in commonSetup.
        BlockRegistry.BLOCKS.register(modEventBus);
        CreativeTabRegistry.CREATIVE_TABS.register(modEventBus);
        EntityRegistry.ENTITY_TYPES.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        MenuTypesRegistry.MENU_TYPES.register(modEventBus);
        MobEffectRegistry.MOB_EFFECTS.register(modEventBus);
        PotionRegistry.POTIONS.register(modEventBus);
        SoundRegistry.SOUND_EVENTS.register(modEventBus);

        // The common spec is saved under this fixed file name, so every instance of the mod reads
        // the same settings file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ResurrectedConfig.GENERAL_SPEC, "resurrected-common.toml");

        // Listens on the mod bus, not the game bus, because FMLCommonSetupEvent is a mod lifecycle
        // event.
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Setup listeners can run in parallel across mods. enqueueWork defers these global
        // registrations to the main thread.
        event.enqueueWork(() -> {
            PacketHandler.register();
            ModCriteriaTriggers.register();

            // A brewing recipe with a vanilla item as input, the mod's scute as reagent, and an
            // output stack carrying the MARINE_MIGHT potion. The get() calls are safe only because
            // setup runs after registration.
            BrewingRecipeRegistry.addRecipe(new BrewingRecipe(Ingredient.m_43929_(Items.f_42590_), Ingredient.m_43929_(ItemRegistry.TYLOSAURUS_SCUTE.get()), PotionUtils.m_43549_(new ItemStack(Items.f_42589_), PotionRegistry.MARINE_MIGHT.get())));
            // Same shape as the previous recipe, with the rex tooth as reagent yielding the FEAR
            // potion.
            BrewingRecipeRegistry.addRecipe(new BrewingRecipe(Ingredient.m_43929_(Items.f_42590_), Ingredient.m_43929_(ItemRegistry.TYRANNOSAURUS_REX_TOOTH.get()), PotionUtils.m_43549_(new ItemStack(Items.f_42589_), PotionRegistry.FEAR.get())));
        });
    }
}
