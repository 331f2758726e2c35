/*
 * Screen for one book entry, paged through its description array. init centres a 146×180 image,
 * adds exit and page buttons, and reads the entry's page count. render draws the page texture and
 * widgets, then writes the entry's text. Page 0 adds the name, behaviour and experience header.
 * Paging changes currentPage and recomputes which buttons show, so every page after 0 hides the
 * exit button.
 */
package net.weltania.resurrected.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.weltania.resurrected.client.gui.button.ExitButton;
import net.weltania.resurrected.common.book.BookEntry;
import net.weltania.resurrected.common.book.ResurrectedBookEntries;
import net.weltania.resurrected.util.Helper;

public class DinosaurPageScreen extends Screen {

    private static final ResourceLocation EXPERIENCE = Helper.createResource("textures/gui/book/experience.png");
    private static final ResourceLocation BLANK = Helper.createResource("textures/gui/book/blank.png");

    private final BookEntry currentEntry;

    private PageButton forwardButton;
    private PageButton backButton;
    private ExitButton exitButton;

    /**
     * Fixed image size used to centre the page on the screen.
     */
    protected int imageWidth = 146;
    protected int imageHeight = 180;

    /**
     * Zero-based page index. It must stay below the length of the entry's description array,
     * because writeEntry indexes that array with it.
     */
    private int currentPage = 0;
    private int maxPages;
    /**
     * Position in BOOK_ENTRIES. render looks up the entry to write by this value, not by
     * currentEntry.
     */
    private int index;

    public DinosaurPageScreen(BookEntry entry, int index) {
        super(Component.m_237119_());

        // Fails at construction so that init and render never dereference a null entry.
        if (entry == null) {
            throw new RuntimeException("'entry' parameter cannot be null");
        }

        this.currentEntry = entry;
        this.index = index;
    }

    @Override
    protected void m_7856_() {
        // Centring example: a screen 400 wide gives x = (400 - 146) / 2 = 127.
        final int x = (f_96543_ - imageWidth) / 2;
        final int y = (f_96544_ - imageHeight) / 2;

        // Exit returns to the book index rather than closing, by opening a fresh
        // KnowledgeBookScreen.
        exitButton = m_142416_(new ExitButton(x + 19, y + 157, (button) -> Minecraft.m_91087_().m_91152_(new KnowledgeBookScreen())));

        forwardButton = m_142416_(new PageButton(x + 97, y + 154, true, (button) -> this.flipPageFront(), true));
        backButton = m_142416_(new PageButton(x + 19, y + 154, false, (button) -> this.flipPageBack(), true));

        // Set before updateButtonVisibility, which compares against it. The buttons must also
        // already exist, since that method writes to all three.
        maxPages = currentEntry.getMaxPages();

        updateButtonVisibility();
    }

    @Override
    public void m_88315_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        final int x = (f_96543_ - imageWidth) / 2;
        final int y = (f_96544_ - imageHeight) / 2;

        // Only page 0 uses the entry's own artwork; later pages use the plain texture.
        pGuiGraphics.m_280218_(currentPage >= 1 ? BLANK : currentEntry.getTexture(), x, y, 0, 0, imageWidth, imageHeight);

        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        // If index is outside the list, no text is written and only the background and buttons
        // appear.
        for (int i = 0; i < ResurrectedBookEntries.BOOK_ENTRIES.size(); i++) {
            if (i == index) {
                final BookEntry entry = ResurrectedBookEntries.BOOK_ENTRIES.get(i);

                writeEntry(entry, pGuiGraphics);
                break;
            }
        }
    }

    private void writeEntry(BookEntry entry, GuiGraphics guiGraphics) {
        final int x = (f_96543_ - imageWidth) / 2;
        final int y = (f_96544_ - imageHeight) / 2;

        // The coordinates are divided by 0.7 because the pose is scaled by 0.7 before drawing. For
        // example, x = 127 gives 181, which renders at about 127 after scaling.
        final int xDesc = (int) (x / 0.7f);
        final int yDesc = (int) (y / 0.7f);

        PoseStack poseStack = guiGraphics.m_280168_();

        if (currentPage == 0) {
            guiGraphics.m_280056_(f_96547_, entry.getName(), x + 57, y + 18, 0, false);
            guiGraphics.m_280056_(f_96547_, "Behavior:", x + 57, y + 30, 0, false);
            guiGraphics.m_280056_(f_96547_, "• " + entry.getAggressionType().toString(), x + 59, y + 41, 0, false);

            guiGraphics.m_280163_(EXPERIENCE, x + 17, y + 55, 0f, 0f, 12, 12, 12, 12);
            // The experience amount is drawn with a shadow in the packed RGB colour 6672640.
            guiGraphics.m_280488_(f_96547_, String.valueOf(entry.getExperienceAmount()), x + 32, y + 57, 6672640);
        }

        // The push and the later pop keep the 0.7 scale from leaking into other widgets drawn
        // afterwards.
        poseStack.m_85836_();
        poseStack.m_85841_(0.7f, 0.7f, 0.7f);

        if (entry.getMaxPages() > 1) {
            // On pages after the first, the header is absent, so the text is shifted up 80 scaled
            // units. On page 0 it sits below the header at the entry's textY.
            Helper.drawSentence(entry.getDescription()[currentPage], 32, false, new Color(0, 0, 0), xDesc + 24, currentPage == 0 ? yDesc + entry.getTextY() : (yDesc + entry.getTextY()) - 80, guiGraphics);
        } else {
            Helper.drawSentence(entry.getDescription()[currentPage], 32, false, new Color(0, 0, 0), xDesc + 24, yDesc + entry.getTextY(), guiGraphics);
        }

        poseStack.m_85849_();
    }

    private void flipPageFront() {
        this.currentPage++;
        updateButtonVisibility();
    }

    private void flipPageBack() {
        this.currentPage--;
        updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        // Example with maxPages 3: forward shows on pages 0 and 1, back on pages 1 and 2, and exit
        // only on page 0.
        this.forwardButton.f_93624_ = this.currentPage < maxPages - 1;
        this.backButton.f_93624_ = this.currentPage > 0;
        this.exitButton.f_93624_ = this.currentPage == 0;
    }
}
