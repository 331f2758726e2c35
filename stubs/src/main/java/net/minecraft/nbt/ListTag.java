// Stand-in of Minecraft's ListTag for this project: a list of NBT values.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public byte m_7060_() { return 9; }
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }
    public byte m_7264_() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }

    @Override public Tag get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public Tag set(int i, Tag t) { return list.set(i, t); }
    /**
     * There is no type check, whereas the game refuses an element whose type differs from the
     * list's.
     */
    @Override public void add(int i, Tag t) { list.add(i, t); }
    @Override public Tag remove(int i) { return list.remove(i); }
}
