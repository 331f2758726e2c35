// Stand-in of Minecraft's Toast for this project: a notification drawn in the corner until it says HIDE.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public interface Toast {
    ResourceLocation f_94893_ = new ResourceLocation("minecraft", "textures/gui/toasts.png");

    Visibility m_7172_(GuiGraphics guiGraphics, ToastComponent toastComponent, long timeSinceLastVisible);

    default int m_7828_() { return 160; }

    default int m_94899_() { return 32; }

    enum Visibility {
        SHOW, HIDE
    }
}
