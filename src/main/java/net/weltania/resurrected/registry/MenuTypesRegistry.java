/*
 * Registers the ritual table's menu type in a Forge DeferredRegister so screens and containers can
 * refer to it through the RITUAL_TABLE_MENU handle after registration.
 */
package net.weltania.resurrected.registry;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.inventory.RitualTableMenu;

/**
 * IForgeMenuType.create needs a factory taking a window id, the player inventory and a network
 * buffer, so RitualTableMenu must keep a constructor of that shape.
 */
public class MenuTypesRegistry {

    //------------ Register Setup ------------
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "resurrected");

    //------------ Menu Types ------------
    public static final RegistryObject<MenuType<RitualTableMenu>> RITUAL_TABLE_MENU = MENU_TYPES.register("ritual_table",
            () -> IForgeMenuType.create(RitualTableMenu::new));
}
