// Stand-in of Minecraft's ToastComponent for this project: the queue of toasts added on the client, for tests to read.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;

public class ToastComponent {
    private final Minecraft f_94917_;
    public final Deque<Toast> queued = new ArrayDeque<>();

    public ToastComponent(Minecraft minecraft) { this.f_94917_ = minecraft; }

    public void m_94922_(Toast toast) { queued.add(toast); }

    public Minecraft m_94929_() { return f_94917_; }

    public double m_264542_() { return 1.0D; }
}
