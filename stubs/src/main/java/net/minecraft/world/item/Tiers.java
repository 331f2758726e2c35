// Stand-in of Minecraft's Tiers for this project: the vanilla tool materials.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(2, 2), DIAMOND(3, 3);

    private final int level;
    private final float damageBonus;

    Tiers(int level, float damageBonus) { this.level = level; this.damageBonus = damageBonus; }

    @Override public int m_6604_() { return level; }
    @Override public float m_6631_() { return damageBonus; }
}
