// Stand-in of Minecraft's CommonComponents for this project: the shared empty text.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component f_237098_ = Component.m_237119_();
}
