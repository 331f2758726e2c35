// Stand-in of Minecraft's ByteTag for this project: a byte NBT value, used for booleans.
package net.minecraft.nbt;

public record ByteTag(byte data) implements Tag {
    public byte m_7060_() { return 1; }
}
