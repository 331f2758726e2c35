/*
 * A book-screen button for one BookEntry: it draws either the entry's texture or a shared locked
 * image, and it shows a hover tooltip. On each call to m_88315_ it first asks
 * FossilsDiscoveredData, for the client player's level, whether the entry's fossil has been found.
 * That lock check runs before the tooltip and super.m_88315_, so both see the current state.
 * Within this class the lock only ever moves from false to true.
 */
package net.weltania.resurrected.client.gui.button;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.weltania.resurrected.common.book.BookEntry;
import net.weltania.resurrected.data.FossilsDiscoveredData;
import net.weltania.resurrected.util.Helper;

public class DinosaurButton extends Button {

    /**
     * Kept so that its texture and fossil can be read each frame.
     */
    private final BookEntry entry;
    private final String name;
    private final int id;
    /**
     * Chooses both the drawn texture and the tooltip text, so the two always agree.
     */
    private boolean locked;

    public DinosaurButton(BookEntry entry, int pX, int pY, OnPress pOnPress) {
        // The fixed 35 by 34 size matches the region that m_87963_ draws.
        super(pX, pY, 35, 34, CommonComponents.f_237098_, pOnPress, f_252438_);
        this.entry = entry;
        this.name = entry.getName();
        this.id = entry.getIndex();
        this.locked = false;
    }

    @Override
    protected void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {

        // Undiscovered entries all show the same locked.png, which hides their own art.
        ResourceLocation texture = isLocked() ? Helper.createResource("textures/gui/book/locked.png") : entry.getTexture();

        RenderSystem.setShaderTexture(0, texture);
        pGuiGraphics.m_280218_(texture, m_252754_(), m_252907_(), 19, 16, 35, 34);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {

        // This can be null; then the fossil check is skipped and locked keeps its earlier value.
        Player player = Minecraft.m_91087_().f_91074_;

        if (player != null) {
             FossilsDiscoveredData data = FossilsDiscoveredData.get(player.m_9236_());

             if (!data.hasDiscoveredFossil(entry.getFossil())) {
                 setLocked(true);
             }
        }

        // When m_5953_ accepts the mouse coordinates, the tooltip at the pointer shows "?" for a
        // locked entry and the name otherwise.
        if (m_5953_(pMouseX, pMouseY)) {
            pGuiGraphics.m_280557_(Minecraft.m_91087_().f_91062_, isLocked() ? Component.m_237113_("?") : getDinosaurName(), pMouseX, pMouseY);
        }

        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    }

    public Component getDinosaurName() {

        return Component.m_237113_(name);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
