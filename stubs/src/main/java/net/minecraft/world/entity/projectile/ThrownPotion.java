// Stand-in of Minecraft's ThrownPotion for this project: a thrown potion item with its thrower; it flies with gravity and breaks on the first living entity or block it meets, giving its effects to the living entities within 4 blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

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

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 step = m_20184_().m_82490_(0.1);
        for (int i = 0; i < 10 && !m_213877_(); i++) {
            m_20219_(m_20182_().m_82549_(step));
            LivingEntity hit = m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(0.3)).stream().filter(e -> e != m_19749_()).findFirst().orElse(null);
            // Any non-air block breaks the potion here, water and grass included, while the game
            // stops it only on blocks with a collision shape; the thrower is never hit here,
            // though the game can hit it once the potion has left it.
            if (hit != null || !m_9236_().m_8055_(m_20183_()).m_60795_()) splash(hit);
        }
        m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.05, 0));
    }

    private void splash(LivingEntity hit) {
        for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82377_(4.0, 2.0, 4.0))) {
            double distance = m_20280_(entity);
            if (distance >= 16.0) continue;
            double proximity = entity == hit ? 1.0 : 1.0 - Math.sqrt(distance) / 4.0;
            for (MobEffectInstance instance : PotionUtils.m_43579_(item).effects) {
                MobEffect effect = instance.m_19544_();
                if (effect.m_8093_()) effect.m_19461_(this, m_19749_(), entity, instance.m_19564_(), proximity);
                else entity.m_7292_(new MobEffectInstance(effect, (int) (proximity * instance.m_19557_() + 0.5), instance.m_19564_(), false, true, true));
            }
        }
        m_146870_();
    }
}
