// Stand-in of Forge's IForgeMenuType for this project: menu types whose client menu is built from a buffer of extra data.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(Factory<T> factory) { return new MenuType<>(factory); }

    @FunctionalInterface
    interface Factory<T> {
        T create(int containerId, Inventory inventory, FriendlyByteBuf extraData);
    }
}
