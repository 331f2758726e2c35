// Stand-in of Minecraft's ToastComponent for this project: the queue of toasts added on the client, for tests to read; render draws each with the time since it was first shown (ms) and drops those that hide.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastComponent {
    private final Minecraft f_94917_;
    public final Deque<Toast> queued = new ArrayDeque<>();
    private final Map<Toast, Long> shownAt = new HashMap<>();

    public ToastComponent(Minecraft minecraft) { this.f_94917_ = minecraft; }

    public void m_94922_(Toast toast) { queued.add(toast); }

    public void render(GuiGraphics guiGraphics, long now) {
        for (Toast toast : List.copyOf(queued)) {
            long shownSince = shownAt.computeIfAbsent(toast, t -> now);
            if (toast.m_7172_(guiGraphics, this, now - shownSince) == Toast.Visibility.HIDE) {
                queued.remove(toast);
                shownAt.remove(toast);
            }
        }
    }

    public Minecraft m_94929_() { return f_94917_; }

    public double m_264542_() { return 1.0D; }
}
