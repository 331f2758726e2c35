// Stand-in of Minecraft's ExperienceOrb for this project: an orb holding an experience value.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) { super(type, level); }
    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.f_20570_, level);
        this.m_6034_(x, y, z);
        this.value = value;
    }
    public int m_20801_() { return value; }
    @Override protected void m_8097_() {}
    /**
     * Both tag methods ignore their tag, so the orb's value is neither saved nor restored, unlike
     * Minecraft's orb.
     */
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
