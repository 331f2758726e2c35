// Stand-in of Minecraft's StringTag for this project: a string NBT value.
package net.minecraft.nbt;

public record StringTag(String data) implements Tag {
    public byte m_7060_() { return 8; }
    @Override public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
