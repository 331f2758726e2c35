// Stand-in of Minecraft's ThrownPotion for this project: a thrown potion item with its thrower.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) { super(type, level); }
    public ThrownPotion(Level level, LivingEntity shooter) {
        this(EntityType.f_20486_, level);
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        this.m_5602_(shooter);
    }
    public void m_37446_(ItemStack stack) { this.item = stack; }
    public ItemStack m_7846_() { return item; }
    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
}
