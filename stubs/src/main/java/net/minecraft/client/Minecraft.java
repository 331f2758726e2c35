// Stand-in of Minecraft's Minecraft for this project: the client singleton with its level, player, screen, font, toasts, sounds and renderers.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft f_90981_ = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public final MultiPlayerGameMode f_91072_ = new MultiPlayerGameMode();
    public final Font f_91062_ = new Font();
    public final GameRenderer f_91063_ = new GameRenderer();
    private final ToastComponent f_91003_ = new ToastComponent(this);
    private final SoundManager f_91038_ = new SoundManager();
    private final ItemRenderer f_90999_ = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    private Minecraft() {
    }

    public static Minecraft m_91087_() { return f_90981_; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // Screens are always sized 427 by 240 here, whereas Minecraft uses the window's GUI-scaled
        // size and first tells the previous screen it was removed.
        if (screen != null) screen.m_6575_(this, 427, 240);
    }

    public ToastComponent m_91300_() { return f_91003_; }

    public SoundManager m_91106_() { return f_91038_; }

    public ItemRenderer m_91291_() { return f_90999_; }

    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
}
