// Stand-in of Minecraft's Tiers for this project: the vanilla tool materials.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(2), DIAMOND(3);

    private final int level;

    Tiers(int level) { this.level = level; }

    @Override public int m_6604_() { return level; }
}
