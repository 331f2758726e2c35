/*
 * Enumerates four ritual-table states, each carrying a fixed lowercase name for
 * StringRepresentable.
 */
package net.weltania.resurrected.util;

import net.minecraft.util.StringRepresentable;

public enum RitualTableState implements StringRepresentable {
    IDLE("idle"),
    AWAKEN("awaken"),
    PREPARED("prepared"),
    REVIVING("reviving");

    private final String name;

    private RitualTableState(String name) {
        this.name = name;
    }

    /**
     * Satisfies StringRepresentable by returning the constructor-supplied name unchanged.
     */
    @Override
    public String m_7912_() {
        return this.name;
    }
}
