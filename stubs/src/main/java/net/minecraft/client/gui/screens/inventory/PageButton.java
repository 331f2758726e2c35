// Stand-in of Minecraft's PageButton for this project: the 23x13 forward/back arrow of a book.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;

public class PageButton extends Button {
    public PageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) {
        super(x, y, 23, 13, CommonComponents.f_237098_, onPress, f_252438_);
    }
}
