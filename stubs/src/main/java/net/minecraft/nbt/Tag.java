// Stand-in of Minecraft's Tag for this project: an NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
    default Tag m_6426_() { return this; }
}
