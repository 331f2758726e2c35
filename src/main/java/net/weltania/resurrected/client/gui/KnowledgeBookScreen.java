/*
 * Index screen of the knowledge book. init centres a 234×180 page, adds forward and back page
 * buttons, and lays out one DinosaurButton per entry in BOOK_ENTRIES. Clicking an unlocked entry
 * button replaces this screen with a DinosaurPageScreen for that entry. render draws the page
 * texture and widgets, then draws the italic title over them.
 */
package net.weltania.resurrected.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.client.gui.button.DinosaurButton;
import net.weltania.resurrected.common.book.BookEntry;
import net.weltania.resurrected.common.book.ResurrectedBookEntries;
import net.weltania.resurrected.util.Helper;

public class KnowledgeBookScreen extends Screen {

    private static final ResourceLocation BOOK_PAGE = Helper.createResource("textures/gui/book/page.png");

    private PageButton forwardButton;
    private PageButton backButton;

    protected int imageWidth = 234;
    protected int imageHeight = 180;

    /**
     * One-based page counter. With maxPages 1, both page buttons start hidden and stay hidden.
     * Changing the page does not change which entry buttons exist.
     */
    private int currentPage = 1;
    private int maxPages = 1;

    private float xMouse, yMouse;

    public KnowledgeBookScreen() {
        super(Component.m_237115_("container.resurrected.knowledge_book"));
    }

    @Override
    protected void m_7856_() {
        final int x = (f_96543_ - imageWidth) / 2;
        final int y = (f_96544_ - imageHeight) / 2;

        // The page buttons must exist before updateButtonVisibility runs, because that method
        // writes to both.
        forwardButton = m_142416_(new PageButton(x + 95, y + 155, true, (button) -> this.flipPageFront(), true));
        backButton = m_142416_(new PageButton(x + 17, y + 155, false, (button) -> this.flipPageBack(), true));

        addDinoButtons(x, y);

        updateButtonVisibility();
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        xMouse = pMouseX;
        yMouse = pMouseY;

        this.m_280273_(pGuiGraphics);

        RenderSystem.setShaderTexture(0, BOOK_PAGE);

        final int x = (f_96543_ - imageWidth) / 2;
        final int y = (f_96544_ - imageHeight) / 2;

        pGuiGraphics.m_280218_(BOOK_PAGE, x, y, 0, 0, imageWidth, imageHeight);

        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // Drawn after super so that the title text appears above the widgets.
        pGuiGraphics.m_280614_(f_96547_, Component.m_237115_("container.resurrected.knowledge_book").m_130940_(ChatFormatting.ITALIC), x + 17, y + 15, 2039583, false);
    }

    private void updateButtonVisibility() {
        // Forward shows while currentPage < maxPages, back while currentPage > 1. Both are
        // one-based bounds.
        this.forwardButton.f_93624_ = this.currentPage < maxPages;
        this.backButton.f_93624_ = this.currentPage > 1;
    }

    private void flipPageFront() {
        this.currentPage++;
        updateButtonVisibility();
    }

    private void flipPageBack() {
        this.currentPage--;
        updateButtonVisibility();
    }

    /**
     * Entries fill two-row columns: each column holds two entries, spaced 50 px across and 55 px
     * down. From the fifth entry onward, every button moves 10 px further right. Example: i = 5
     * gives x + 30 + 100 and y + 35 + 55.
     */
    private void addDinoButtons(int x, int y) {
        int buttonX = x + 20;
        int buttonY = y + 35;

        for (int i = 0; i < ResurrectedBookEntries.BOOK_ENTRIES.size(); i++) {
            BookEntry entry = ResurrectedBookEntries.BOOK_ENTRIES.get(i);

            if (i == 4) {
                buttonX += 10;
            }

            addDinosaurButton(entry, buttonX + (i / 2) * 50, buttonY + (i % 2) * 55);
        }
    }

    private void addDinosaurButton(BookEntry entry, int x, int y) {
        m_142416_(new DinosaurButton(entry, x, y, (button) -> {
            // Clicks on locked buttons are ignored, so their entry page cannot be opened from
            // here.
            if (!((DinosaurButton) button).isLocked()) {
                // Passes entry.getIndex(). The page screen uses that value to fetch the entry from
                // BOOK_ENTRIES again.
                Minecraft.m_91087_().m_91152_(new DinosaurPageScreen(entry, entry.getIndex()));
            }
        }));
    }
}
