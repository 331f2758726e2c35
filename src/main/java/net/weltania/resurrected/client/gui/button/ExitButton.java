/*
 * A small close button that replaces the normal button look with one 7 by 7 exit image; what a
 * click does comes entirely from the OnPress passed in.
 */
package net.weltania.resurrected.client.gui.button;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.util.Helper;

public class ExitButton extends Button {

    /**
     * All instances share this, and it is built once when the class loads.
     */
    protected static final ResourceLocation EXIT = Helper.createResource("textures/gui/book/exit.png");

    public ExitButton(int pX, int pY, OnPress pOnPress) {
        super(pX, pY, 7, 7, CommonComponents.f_237098_, pOnPress, f_252438_);
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        RenderSystem.setShaderTexture(0, EXIT);
        // The 0,0 offsets and the four 7s match the 7 by 7 size given to super, so the image fills
        // the button.
        pGuiGraphics.m_280163_(EXIT, m_252754_(), m_252907_(), 0.0F, 0.0F, 7, 7, 7, 7);
    }

}
