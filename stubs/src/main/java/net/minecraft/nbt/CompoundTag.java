// Stand-in of Minecraft's CompoundTag for this project: named NBT values in insertion order, written as SNBT.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte m_7060_() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value.m_6426_()));
        return copy;
    }

    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, new IntTag(value)); }
    public void m_128379_(String key, boolean value) { tags.put(key, new ByteTag((byte) (value ? 1 : 0))); }
    public void m_128359_(String key, String value) { tags.put(key, new StringTag(value)); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void m_128473_(String key) { tags.remove(key); }

    /**
     * Only int and byte tags are read here, whereas the game reads any numeric tag.
     */
    public int m_128451_(String key) {
        Tag t = tags.get(key);
        return t instanceof IntTag i ? i.data() : t instanceof ByteTag b ? b.data() : 0;
    }

    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.data() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Ints and bytes print in record form, not as SNBT numbers such as 5 or 1b as in the game.
     */
    @Override public String toString() { return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
}
