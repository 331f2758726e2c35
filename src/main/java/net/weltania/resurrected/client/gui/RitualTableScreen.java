/*
 * Client screen for the ritual table menu. The background pass draws the table texture centred on
 * the screen, then overlays experience-bar stages chosen from the player's f_36078_ value. render
 * wraps the standard container rendering with a background pass before it and a final m_280072_
 * pass after it.
 */
package net.weltania.resurrected.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.weltania.resurrected.common.inventory.RitualTableMenu;
import net.weltania.resurrected.util.Helper;

public class RitualTableScreen extends AbstractContainerScreen<RitualTableMenu> {

    private static final ResourceLocation TEXTURE = Helper.createResource("textures/gui/ritual_table.png");

    private final Player player;

    public RitualTableScreen(RitualTableMenu containerIn, Inventory inv, Component name) {
        super(containerIn, inv, name);

        // The player is taken from the menu, not from the inventory argument, and may be null.
        // renderExperienceBar handles null by treating the value as 0.
        this.player = containerIn.player;
    }

    @Override
    protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centres the image using the container's f_97726_ by f_97727_ size.
        final int x = (f_96543_ - f_97726_) / 2;
        final int y = (f_96544_ - f_97727_) / 2;
        pGuiGraphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
        renderExperienceBar(pGuiGraphics, x, y);
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Runs after super so that its drawing lands above the slots and items.
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }

    /**
     * Renders the experience bar stages reached by the player's experience level.
     *
     * @param x posX
     * @param y posY
     */
    private void renderExperienceBar(GuiGraphics guiGraphics, int x, int y) {
        final int experience = this.player != null ? this.player.f_36078_ : 0;

        // The stages overwrite the same 106×12 area, using texture rows at v = 166, 178 and 190.
        // The highest threshold reached ends up on top. Example: a value of 25 draws the first two
        // stages, leaving the 178 row visible.
        if (experience >= 10) {
            guiGraphics.m_280218_(TEXTURE, x + 61, y + 22, 0, 166, 106, 12);
        }
        if (experience >= 20) {
            guiGraphics.m_280218_(TEXTURE, x + 61, y + 22, 0, 178, 106, 12);
        }
        if (experience >= 50) {
            guiGraphics.m_280218_(TEXTURE, x + 61, y + 22, 0, 190, 106, 12);
        }
    }
}
