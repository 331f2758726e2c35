// Stand-in of Minecraft's MenuType for this project: makes a menu of one kind, with Forge's extra data buffer.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final IForgeMenuType.Factory<T> factory;

    public MenuType(IForgeMenuType.Factory<T> factory) { this.factory = factory; }

    public T create(int containerId, Inventory inventory, FriendlyByteBuf extraData) { return factory.create(containerId, inventory, extraData); }
}
