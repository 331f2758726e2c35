// Stand-in of Minecraft's LivingEntity for this project: health, attributes, effects, hands and the travel step (with gravity and ground friction, skipped for entities whose movement Refraction switched off), fall damage, swing time and last attacker.
package net.minecraft.world.entity;

import net.refractionapi.refraction.misc.RefractionMisc;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
    private float health;
    private float speed;
    private float yHeadRot;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp, swingTime;
    private ItemStack useItem = ItemStack.f_41583_;
    public float f_20883_;
    public float f_20900_;
    public float f_20901_;
    public float f_20902_;
    public boolean f_20911_;
    public int f_20916_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = EntityType.ATTRIBUTES.get(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : Mob.m_21552_().m_22265_());
        this.health = m_21233_();
    }

    @Override protected void m_8097_() {}
    /**
     * Both tag methods are empty here, so health and effects are not saved, unlike Minecraft's
     * living entities.
     */
    @Override public void m_7380_(CompoundTag tag) {}
    @Override public void m_7378_(CompoundTag tag) {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_21217_();
        m_8107_();
        if (f_20916_ > 0) f_20916_--;
    }

    public void m_8107_() {
        if (!RefractionMisc.FROZEN.contains(this)) m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }

    public void m_7023_(Vec3 input) {
        m_19920_(m_6113_(), input);
        m_6478_(MoverType.SELF, m_20184_());
        // Ground drag is fixed at 0.546 here, and vertical drag is 0.91; Minecraft uses the
        // friction of the block below and 0.98 vertically.
        double drag = m_20096_() ? 0.546 : 0.91;
        m_20256_(m_20184_().m_82542_(drag, 0.91, drag));
        if (!m_20068_() && !m_20069_() && floorBelow() > Double.NEGATIVE_INFINITY) m_20256_(m_20184_().m_82520_(0, -0.08, 0));
    }

    protected void m_21203_() {
        // A swing always ends after 6 ticks here; Minecraft lengthens or shortens it with haste
        // and mining fatigue.
        if (f_20911_ && ++swingTime >= 6) f_20911_ = false;
        if (!f_20911_) swingTime = 0;
    }
    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }
    public float m_6080_() { return yHeadRot; }
    public void m_5616_(float rot) { this.yHeadRot = rot; }
    public RandomSource m_217043_() { return f_19796_; }
    public boolean m_21515_() { return !m_9236_().f_46443_; }
    public boolean m_6040_() { return false; }
    public MobType m_6336_() { return MobType.f_21640_; }
    public void m_6818_(BlockPos jukebox, boolean playing) {}

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public double m_21172_(Attribute attribute) { return attributes.m_22185_(attribute); }
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        double len = Math.sqrt(x * x + z * z);
        if (strength <= 0 || len < 1.0E-5) return;
        Vec3 d = m_20184_();
        m_20334_(d.f_82479_ / 2 - x / len * strength, m_20096_() ? Math.min(0.4, d.f_82480_ / 2 + strength) : d.f_82480_, d.f_82481_ / 2 - z / len * strength);
    }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return health <= 0; }
    public boolean m_6084_() { return !m_213877_() && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage goes straight to health here, with no armour, absorption or short invulnerability
        // after a hit, which Minecraft applies.
        if (m_6673_(source) || m_21224_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        f_20916_ = 10;
        m_21153_(health - amount);
        // The entity is removed at once here; Minecraft plays a death animation for a few ticks
        // and drops loot first.
        if (m_21224_()) m_146870_();
        return true;
    }
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // The 3 blocks are taken off after multiplying here, while Minecraft subtracts first: a
        // 10-block fall with multiplier 0.5 gives 2 here but 4 in Minecraft.
        int damage = (int) Math.ceil(fallDistance * multiplier - 3.0F);
        return damage > 0 && m_6469_(source, damage);
    }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public void m_6703_(LivingEntity mob) { this.lastHurtByMob = mob; this.lastHurtByMobTimestamp = f_19797_; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old != null && (old.m_19564_() > instance.m_19564_() || old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_())) return false;
        activeEffects.put(instance.m_19544_(), instance);
        if (old == null && !m_9236_().f_46443_) instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
        return true;
    }
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance old = activeEffects.remove(effect);
        if (old == null) return false;
        if (!m_9236_().f_46443_) effect.m_6386_(this, attributes, old.m_19564_());
        return true;
    }
    protected void m_21217_() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.m_19552_(this) && !m_9236_().f_46443_) m_21195_(instance.m_19544_());
        }
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public void m_6674_(InteractionHand hand) { f_20911_ = true; swingTime = 0; }
    public void m_21190_(InteractionHand hand) {}
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }
    public boolean m_21254_() { return m_6117_() && useItem.m_41720_() instanceof ShieldItem; }
}
