// Stand-in of Minecraft's Mth for this project: the float trigonometry and flooring the mod uses.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
}
