// Stand-in of Minecraft's IntTag for this project: an int NBT value.
package net.minecraft.nbt;

public record IntTag(int data) implements Tag {
    public byte m_7060_() { return 3; }
}
