// Stand-in of Minecraft's StringRepresentable for this project: a value with a serialized name.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
