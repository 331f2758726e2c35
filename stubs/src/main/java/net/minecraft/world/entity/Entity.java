// Stand-in of Minecraft's Entity for this project: id, type, level, position, motion (landing on the solid block below, with fall damage), size, riding and synced data.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private final Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19850_;
    public float f_19859_;
    public float f_19860_;
    protected boolean f_19798_;
    public float f_19789_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround, noGravity;
    private boolean shiftKeyDown;
    private boolean removed;
    private EntityDimensions dimensions;
    private AABB bb;
    private Component customName;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // A null type falls back to a 0.6 by 1.8 size here, where the game's Entity reads its size
        // from its type.
        this.dimensions = type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6F, 1.8F);
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public Level m_9236_() { return level; }
    /**
     * Each tick here only sets f_19798_ from the block at the entity's position; the game's tick
     * also handles fire, portals and more.
     */
    public void m_8119_() { f_19798_ = level != null && level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
    public double m_20188_() { return y + m_6431_(Pose.STANDING, dimensions); }
    /**
     * At scale 1 this spreads half the width each side, so a 0.6-wide entity gets x ± 0.3; the
     * game uses the full width, giving ± 0.6.
     */
    public double m_20208_(double scale) { return x + (2 * f_19796_.m_188500_() - 1) * dimensions.f_20377_ / 2 * scale; }
    public double m_20262_(double scale) { return z + (2 * f_19796_.m_188500_() - 1) * dimensions.f_20377_ / 2 * scale; }
    public void m_6034_(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        this.bb = dimensions.m_20393_(x, y, z);
    }
    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public AABB m_20191_() { return bb; }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { this.deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    public void m_19920_(float speed, Vec3 input) {
        double len = Math.sqrt(input.f_82479_ * input.f_82479_ + input.f_82480_ * input.f_82480_ + input.f_82481_ * input.f_82481_);
        if (len < 1.0E-4) return;
        double k = speed / Math.max(1, len), ix = input.f_82479_ * k, iz = input.f_82481_ * k;
        double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
        m_20256_(deltaMovement.m_82520_(ix * cos - iz * sin, input.f_82480_ * k, iz * cos + ix * sin));
    }
    /**
     * Only downward motion meets blocks, stopping on the first solid one below: a 0.5 drop from y
     * 70.3 onto a block top at 70 lands at 70. The game's move collides on every axis.
     */
    public void m_6478_(MoverType type, Vec3 move) {
        double dy = move.f_82480_, floor = dy < 0 ? floorBelow() : Double.NEGATIVE_INFINITY;
        if (dy != 0) onGround = y + dy <= floor;
        if (onGround && dy < 0) { dy = floor - y; deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_); }
        m_6034_(x + move.f_82479_, y + dy, z + move.f_82481_);
        BlockPos on = m_20183_().m_7495_();
        if (dy != 0 || onGround) m_7840_(dy, onGround, level.m_8055_(on), on);
    }
    double floorBelow() {
        for (int by = Mth.m_14107_(y) - 1; level != null && by >= -64; by--) {
            BlockState state = level.m_8055_(new BlockPos(Mth.m_14107_(x), by, Mth.m_14107_(z)));
            if (!state.m_60795_() && !state.m_60713_(Blocks.f_49990_)) return by + 1;
        }
        return Double.NEGATIVE_INFINITY;
    }

    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }
    public void m_6210_() {
        EntityDimensions d = m_6972_(Pose.STANDING);
        this.dimensions = d != null ? d : dimensions;
        this.bb = dimensions.m_20393_(x, y, z);
    }

    public DamageSources m_269291_() { return DAMAGE_SOURCES; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Only removal counts here; the game also checks the invulnerable flag and fire immunity.
     */
    public boolean m_6673_(DamageSource source) { return removed; }
    public boolean m_7306_(Entity e) { return this == e; }
    public boolean m_6087_() { return false; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    /**
     * Landing calls m_142535_ with multiplier 1 straight away, where the game lets the landed-on
     * block handle the fall.
     */
    protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
        if (!onGround) { if (y < 0) f_19789_ -= (float) y; return; }
        if (f_19789_ > 0) m_142535_(f_19789_, 1.0F, m_269291_().m_268989_());
        f_19789_ = 0;
    }
    protected boolean m_142039_() { return false; }
    public void m_7350_(EntityDataAccessor<?> key) {}

    public void m_274367_(float step) {}
    public boolean m_20069_() { return f_19798_; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { this.shiftKeyDown = down; }
    public boolean m_6109_() { return level != null && !level.f_46443_; }
    public boolean isInFluidType() { return f_19798_; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // No silent check here, unlike the game's playSound.
        if (level != null) level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }
    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
    public void m_6593_(Component name) { this.customName = name; }

    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
    public double m_20275_(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; }

    public List<Entity> m_20197_() { return passengers; }
    public Entity m_20202_() { return vehicle; }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20363_(Entity e) { return passengers.contains(e); }
    public boolean m_20329_(Entity v) { return m_7998_(v, false); }
    public boolean m_7998_(Entity v, boolean force) {
        if (v == vehicle || v == this || (!force && !v.m_7310_(this))) return false;
        m_8127_();
        this.vehicle = v;
        v.passengers.add(this);
        return true;
    }
    public void m_8127_() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }
    public void m_6083_() {
        m_20256_(Vec3.f_82478_);
        m_8119_();
        if (vehicle != null) vehicle.m_19956_(this, Entity::m_6034_);
        f_19789_ = 0;
    }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    /**
     * Puts the rider on top of the vehicle's box, at y plus height, where the game uses both
     * riding offsets.
     */
    protected void m_19956_(Entity passenger, MoveFunction callback) {
        if (m_20363_(passenger)) callback.m_20372_(passenger, x, y + m_20206_(), z);
    }
    public boolean shouldRiderSit() { return true; }

    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }

    public boolean isMultipartEntity() { return false; }
    public PartEntity<?>[] getParts() { return null; }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
