/*
 * Toast shown when a knowledge book entry unlocks. Each frame it draws the vanilla toast
 * background, the item icon and a white message. It plays a sound on the first frame only and
 * reports HIDE once its time runs out.
 */
package net.weltania.resurrected.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.weltania.resurrected.util.Helper;

public class FossilToast implements Toast {

    private final ItemStack itemStack;
    /**
     * Set on first render so the sound plays once per toast, not every frame.
     */
    private boolean playedSound;

    public FossilToast(ItemStack itemStackIn) {
        this.itemStack = itemStackIn;
    }

    @Override
    public Toast.Visibility m_7172_(GuiGraphics guiGraphics, ToastComponent toastComponent, long totalTime) {
        // Uses the Toast interface's shared f_94893_ texture, drawn at the toast's own width and
        // height.
        RenderSystem.setShaderTexture(0, f_94893_);
        guiGraphics.m_280218_(f_94893_, 0, 0, 0, 0, m_7828_(), m_94899_());

        guiGraphics.m_280203_(this.itemStack, 8, 8);

        Helper.drawSentence(Component.m_237113_("New entry in Knowledge Book unlocked!"), 22, true, new Color(255, 255, 255), 29, 7, guiGraphics);

        if (!this.playedSound) {
            this.playedSound = true;
            toastComponent.m_94929_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12496_, 1.0F, 1.0F));
        }

        // The time limit is 5000 ms multiplied by toastComponent.m_264542_(). With a factor of 1,
        // the toast hides after five seconds.
        return totalTime >= 5000.0D * toastComponent.m_264542_() ? Toast.Visibility.HIDE : Visibility.SHOW;
    }
}
