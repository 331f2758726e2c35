// Stand-in of Minecraft's DisplayInfo for this project: how an advancement is shown (icon, texts, frame, toast and chat flags).
package net.minecraft.advancements;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Only stores fields for Advancement.toJson, lacking Minecraft's getters, JSON writer and x, y
 * screen position.
 */
public class DisplayInfo {
    final ItemStack icon;
    final Component title;
    final Component description;
    @Nullable final ResourceLocation background;
    final FrameType frame;
    final boolean showToast;
    final boolean announceChat;
    final boolean hidden;

    public DisplayInfo(ItemStack pIcon, Component pTitle, Component pDescription, @Nullable ResourceLocation pBackground, FrameType pFrame, boolean pShowToast, boolean pAnnounceChat, boolean pHidden) {
        this.icon = pIcon;
        this.title = pTitle;
        this.description = pDescription;
        this.background = pBackground;
        this.frame = pFrame;
        this.showToast = pShowToast;
        this.announceChat = pAnnounceChat;
        this.hidden = pHidden;
    }
}
