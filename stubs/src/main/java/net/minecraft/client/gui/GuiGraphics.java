// Stand-in of Minecraft's GuiGraphics for this project: keeps the texts, textures, items and tooltips drawn, in order, for tests to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack f_279612_ = new PoseStack();
    public final List<String> texts = new ArrayList<>();
    public final List<ResourceLocation> textures = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    public final List<String> tooltips = new ArrayList<>();

    public PoseStack m_280168_() { return f_279612_; }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { textures.add(texture); }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { textures.add(texture); }

    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(text);
        // Returns x unchanged, unlike Minecraft's drawString, which returns the x just past the
        // drawn text; the shadow flag is ignored.
        return x;
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) { return m_280056_(font, text.getString(), x, y, color, dropShadow); }

    public void m_280557_(Font font, Component text, int mouseX, int mouseY) { tooltips.add(text.getString()); }

    public void m_280203_(ItemStack stack, int x, int y) { items.add(stack); }
}
