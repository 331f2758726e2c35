// Stand-in of Minecraft's Screen for this project: size, font and widgets; init, render and click go to the widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<AbstractWidget> f_169369_ = new ArrayList<>();
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    /**
     * The title is dropped, whereas Minecraft's screen keeps it for its title and narration.
     */
    protected Screen(Component title) {}


    public List<AbstractWidget> m_6702_() { return f_169369_; }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        f_169369_.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        f_169369_.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : List.copyOf(f_169369_)) widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws nothing, whereas Minecraft's screen fills a darkened background here.
     */
    public void m_280273_(GuiGraphics guiGraphics) {
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : List.copyOf(f_169369_))
            if (widget.m_6375_(mouseX, mouseY, button)) return true;
        return false;
    }
}
