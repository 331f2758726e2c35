/*
 * A hostile mob that either fights in melee or throws potions, chosen at random on spawn and held
 * in a synced flag that is written to and read from the compound tag. Two attack goals share one
 * priority, and their start checks split on that flag, so only one of them can start for a given
 * cultist. Both goals refuse to start or continue while a second synced flag marks the mob as
 * dancing. m_6818_ records a position, and each tick clears that position and the dancing flag
 * unless the matching block is still there within 15 blocks; while dancing, m_7023_ passes a zero
 * vector so the mob stands still.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.weltania.resurrected.networking.PacketHandler;
import net.weltania.resurrected.networking.packet.DanceEntityPacket;
import net.weltania.resurrected.registry.ItemRegistry;

import org.jetbrains.annotations.Nullable;

public class Cultist extends Monster implements RangedAttackMob, IDances {

    protected static final EntityDataAccessor<Boolean> IS_ALCHEMIST = SynchedEntityData.m_135353_(Cultist.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Boolean> DANCING = SynchedEntityData.m_135353_(Cultist.class, EntityDataSerializers.f_135035_);

    /**
     * Advanced only on the client side, in m_8119_.
     */
    public final AnimationState danceState = new AnimationState();

    /**
     * Not saved to the tag, so after a reload it is null and the first tick clears the dancing
     * flag.
     */
    private BlockPos jukeboxPos;

    public Cultist(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        ((GroundPathNavigation) this.m_21573_()).m_26477_(true);
        ((GroundPathNavigation) this.m_21573_()).m_148214_(true);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee and ranged goals share priority 1, and their start checks gate on opposite values
        // of isAlchemist, so a cultist never has both eligible at once.
        this.f_21345_.m_25352_(1, new CultistMeleeAttackGoal(this, 1.3D, false));
        this.f_21345_.m_25352_(1, new CultistRangedAttackGoal(this, 1.2D, 50, 10.0F));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.1D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, Cultist.class).m_26044_());
        // The predicate ignores the candidate player and checks the cultist's own dancing flag, so
        // a dancing cultist acquires no new player target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true, p -> !this.isDancing()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Monster defaults and overrides three attributes with 24.0, 0.25 and 2.0.
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 24.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 2.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registering both entries with a default of false is required before any get or set on
        // them.
        this.f_19804_.m_135372_(IS_ALCHEMIST, false);
        this.f_19804_.m_135372_(DANCING, false);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Only the alchemist flag is persisted; dancing state is rebuilt at runtime from the
        // stored position.
        compound.m_128379_("Alchemist", this.isAlchemist());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setAlchemist(compound.m_128471_("Alchemist"));
    }

    @Override
    public void m_8119_() {
        if (this.m_9236_().f_46443_) {
            // The tick count is passed along with the flag, so the animation timing is tied to
            // when dancing began.
            this.danceState.m_246184_(this.isDancing(), this.f_19797_);
        }
        // Stop dancing once the jukebox is gone or out of range
        if (this.jukeboxPos == null || !this.jukeboxPos.m_203195_(this.m_20182_(), 15) || !this.m_9236_().m_8055_(this.jukeboxPos).m_60713_(Blocks.f_50131_)) {
            // With the position cleared, this check keeps failing on later ticks until m_6818_
            // stores a new position.
            this.setJukeboxPos(null);
            this.setDancing(false);
        }
        super.m_8119_();
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.isDancing()) {
            // Swapping in a zero vector instead of returning early still runs the parent travel
            // logic.
            travelVector = Vec3.f_82478_;
        }
        super.m_7023_(travelVector);
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The flag has to be set before m_213945_ runs, because that method branches on it;
        // m_188499_ gives an even 50% split.
        this.setAlchemist(this.f_19796_.m_188499_());
        this.m_213945_(level.m_213780_(), difficulty);
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        if (this.isAlchemist()) {
            this.m_8061_(EquipmentSlot.MAINHAND, PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43582_));
        } else if (this.f_19796_.m_188499_()) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ItemRegistry.KENTRO_DAGGER.get()));
        } else {
            // m_188503_(4) yields 0 to 3, so the first item comes from one value in four: 12.5% of
            // all spawns, against 37.5% for the second item.
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(this.f_19796_.m_188503_(4) == 1 ? Items.f_42390_ : Items.f_42385_));
        }
        super.m_213945_(random, difficulty);
    }

    public void m_6818_(BlockPos jukebox, boolean partyParrot) {
        // The packet carries the entity id, the flag and the position. The local position is
        // updated right after, without waiting for any reply.
        PacketHandler.sendToServer(new DanceEntityPacket(this.m_19879_(), partyParrot, jukebox));
        if (partyParrot) {
            // Only the position is stored here; this method never sets DANCING itself.
            this.setJukeboxPos(jukebox);
        } else {
            this.setJukeboxPos(null);
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12576_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12579_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12578_;
    }

    public MobType m_6336_() {
        return MobType.f_21643_;
    }

    public boolean isAlchemist() {
        return this.f_19804_.m_135370_(IS_ALCHEMIST);
    }

    public void setAlchemist(boolean alchemist) {
        this.f_19804_.m_135381_(IS_ALCHEMIST, alchemist);
    }

    @Override
    public boolean isDancing() {
        return this.f_19804_.m_135370_(DANCING);
    }

    @Override
    public void setDancing(boolean dancing) {
        this.f_19804_.m_135381_(DANCING, dancing);
    }

    @Override
    public void setJukeboxPos(BlockPos jukeboxPos) {
        this.jukeboxPos = jukeboxPos;
    }

    public void m_6504_(LivingEntity target, float velocity) {
        Vec3 vec3 = target.m_20184_();
        // The target's current x and z motion is added once, so the throw leads a moving target by
        // one tick of travel; vertical motion is not led.
        double dx = target.m_20185_() + vec3.f_82479_ - this.m_20185_();
        // Measured from the target's m_20188_ value minus 1.1, relative to this mob's own
        // m_20186_.
        double dy = target.m_20188_() - (double)1.1F - this.m_20186_();
        double dz = target.m_20189_() + vec3.f_82481_ - this.m_20189_();
        // For a target 10 blocks away horizontally, horizontalDistance = 10, so the throw aims 2.0 blocks higher
        // to arc the potion.
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        ThrownPotion potion = new ThrownPotion(this.m_9236_(), this);
        // The thrown potion is built new on each call, whatever item the cultist is holding.
        potion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43582_));
        // Adding 20 raises the stored pitch by 20 degrees before the shot sets its direction.
        potion.m_146926_(potion.m_146909_() + 20.0F);
        // For a target standing still 4 blocks east, dx is 4, dz is 0 and horizontalDistance is 4,
        // so dy is raised by 0.8.
        potion.m_6686_(dx, dy + horizontalDistance * 0.2, dz, 0.75F, 8.0F);
        this.m_216990_(SoundEvents.f_12553_);
        this.m_9236_().m_7967_(potion);
    }

    public static class CultistMeleeAttackGoal extends MeleeAttackGoal {

        private final Cultist cultist;

        public CultistMeleeAttackGoal(Cultist cultist, double speedModifier, boolean followingTargetEvenIfNotSeen) {
            super(cultist, speedModifier, followingTargetEvenIfNotSeen);
            this.cultist = cultist;
        }

        @Override
        public boolean m_8036_() {
            // Melee starts only for non-alchemists that are not dancing, and only when the base
            // goal's own check also passes.
            return !this.cultist.isAlchemist() && !this.cultist.isDancing() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            // A cultist that starts dancing stops attacking.
            return !this.cultist.isDancing() && super.m_8045_();
        }
    }

    public static class CultistRangedAttackGoal extends RangedAttackGoal {

        private final Cultist cultist;

        public CultistRangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
            super(rangedAttackMob, speedModifier, attackInterval, attackRadius);
            // The constructor accepts any RangedAttackMob but casts it to Cultist, so passing
            // another type throws ClassCastException.
            this.cultist = (Cultist) rangedAttackMob;
        }

        @Override
        public boolean m_8036_() {
            // Mirrors the melee goal: only alchemists that are not dancing start throwing.
            return this.cultist.isAlchemist() && !this.cultist.isDancing() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            // A cultist that starts dancing stops throwing.
            return !this.cultist.isDancing() && super.m_8045_();
        }
    }
}
