/*
 * Defines a large predatory dinosaur mob built from a main body and seven attached hitbox parts,
 * with random attacks, roaring, block breaking, dancing near a jukebox and a resting pose. Each
 * tick, m_8107_ first ticks the parts and re-places them around the body, then breaks tagged
 * blocks in its way and runs a proximity-based anger countdown. m_8119_ counts down the roar and
 * lost-tooth flags and plays stomps. Roaring, tooth loss, dancing, attack choice and sit
 * transitions live in synced data fields, which the three animation controllers read. Navigation
 * uses a custom node evaluator so that paths run through the same tagged blocks the body breaks.
 */
package net.weltania.resurrected.common.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.entity.ai.DinosaurRestGoal;
import net.weltania.resurrected.common.entity.ai.LargeGroundNavigation;
import net.weltania.resurrected.common.entity.ai.TyrannosaurusRexAttackGoal;
import net.weltania.resurrected.common.tag.ResurrectedBlockTags;
import net.weltania.resurrected.config.ResurrectedConfigEntries;
import net.weltania.resurrected.networking.PacketHandler;
import net.weltania.resurrected.networking.packet.DanceEntityPacket;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.SoundRegistry;
import net.weltania.resurrected.util.Helper;
import net.refractionapi.refraction.camerashake.CameraShakeHandler;
import net.refractionapi.refraction.vec3.Vec3Helper;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TyrannosaurusRex extends Dinosaur implements GeoEntity, IRevivableDinosaur, IDances {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Looping clips are used for continuous states; the single-play clips below (roar, attacks,
     * sit transitions) run once and are restarted by the controllers' forced resets.
     */
    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.tyrannosaurus_rex.idle");
    protected static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.tyrannosaurus_rex.walk");
    protected static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.tyrannosaurus_rex.run");
    protected static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.tyrannosaurus_rex.swim");
    protected static final RawAnimation SIT_IDLE = RawAnimation.begin().thenLoop("animation.tyrannosaurus_rex.sit");
    protected static final RawAnimation DANCE = RawAnimation.begin().thenLoop("animation.tyrannosaurus_rex.dance");
    protected static final RawAnimation ROAR = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.roar");
    protected static final RawAnimation ATTACK_1 = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.attack");
    protected static final RawAnimation ATTACK_2 = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.attack2");
    protected static final RawAnimation ATTACK_3 = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.attack3");
    protected static final RawAnimation WATER_ATTACK = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.water_attack");
    protected static final RawAnimation SIT_DOWN = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.sit_down");
    protected static final RawAnimation SIT_UP = RawAnimation.begin().thenPlay("animation.tyrannosaurus_rex.sit_up");

    /**
     * These synced values are what the client-side animation controllers read; the ATTACK_STATE
     * value is expected to be 0, 1 or 2, matching the three land attack clips.
     */
    protected static final EntityDataAccessor<Boolean> ROARING = SynchedEntityData.m_135353_(TyrannosaurusRex.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Boolean> LOST_TOOTH = SynchedEntityData.m_135353_(TyrannosaurusRex.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Boolean> DANCING = SynchedEntityData.m_135353_(TyrannosaurusRex.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(TyrannosaurusRex.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> SITTING_DOWN_TICK = SynchedEntityData.m_135353_(TyrannosaurusRex.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Integer> SITTING_UP_TICK = SynchedEntityData.m_135353_(TyrannosaurusRex.class, EntityDataSerializers.f_135028_);

    // Fixed id so the bonus damage of the third attack can be found and removed again
    private static final UUID ATTACK_MODIFIER_UUID = UUID.fromString("3f6c2a8e-5d1b-4c7a-9e2f-8b4d6a1c0e73");

    /**
     * A 3 by 3 box that m_6972_ returns while sitting, replacing the standing size.
     */
    protected static final EntityDimensions SITTING_DIMENSIONS = EntityDimensions.m_20395_(3f, 3f);
    /**
     * Holds the seven parts in a fixed order (head0, head1, tail0 to tail4); m_20234_ uses this
     * order to number their ids and getParts hands out this same array.
     */
    private final TrexHitboxEntity[] hitboxes;
    private TrexHitboxEntity head0;
    private TrexHitboxEntity head1;
    private TrexHitboxEntity tail0;
    private TrexHitboxEntity tail1;
    private TrexHitboxEntity tail2;
    private TrexHitboxEntity tail3;
    private TrexHitboxEntity tail4;

    /**
     * The counters here are plain fields and are not saved; roarTick and lostToothTick count down
     * from 40 and 300 ticks, angerTick counts from 300, and playedWarnSound keeps the warning
     * sound to once per approach.
     */
    private int roarCooldown = 0;
    private int roarTick = 40;
    private int lostToothTick = 300;
    public int angerTick = 300;
    private boolean playedWarnSound = false;

    /**
     * Set from jukebox events and cleared in m_8119_ once it is out of range or no longer a
     * jukebox; it is not written to NBT.
     */
    private BlockPos jukeboxPos;

    /**
     * The two head parts and tail0 stay solid while sitting; tail1 to tail4 pass true and shrink
     * to nothing while the body sits.
     */
    public TyrannosaurusRex(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        head0 = new TrexHitboxEntity(this, 2.2f, 1.4f, false);
        head1 = new TrexHitboxEntity(this, 1.8f, 1.1f, false);
        tail0 = new TrexHitboxEntity(this, 1.9f, 1.7f, false);
        tail1 = new TrexHitboxEntity(this, 1.7f, 1.4f, true);
        tail2 = new TrexHitboxEntity(this, 1.3f, 1.1f, true);
        tail3 = new TrexHitboxEntity(this, 1.2f, 1.1f, true);
        tail4 = new TrexHitboxEntity(this, 1.1f, 1.1f, true);
        hitboxes = new TrexHitboxEntity[]{head0, head1, tail0, tail1, tail2, tail3, tail4};
        this.m_21530_();
        this.m_274367_(2.0f);
        // These three path types get a cost of 0.0, so routes may be planned through fences,
        // leaves and closed wooden doors.
        this.m_21441_(BlockPathTypes.FENCE, 0.0f);
        this.m_21441_(BlockPathTypes.LEAVES, 0.0f);
        this.m_21441_(BlockPathTypes.DOOR_WOOD_CLOSED, 0.0f);
    }

    @Override
    protected void m_8099_() {
        // Attacking, resting and fleeing share priority 1. Fleeing from players within 45 blocks
        // applies only while a tooth is lost, at speeds 2.1 and 2.5.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TyrannosaurusRexAttackGoal(this, 1.9, true));
        this.f_21345_.m_25352_(1, new TyrannosaurusRexRestGoal(this));
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, 45f, 2.1, 2.5, (entity) -> this.hasLostTooth()));
        this.f_21345_.m_25352_(2, new TyrannosaurusRexWalkGoal(this, 1.1));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // Players and creepers are chosen as targets only while the entity is not dancing; the
        // filter is checked against each candidate.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, target -> !isDancing()));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Creeper.class, false, target -> !isDancing()));
    }

    /**
     * The 7.0 entry is the attribute that the bonus modifier in m_7327_ adds 2 to during the third
     * attack.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_().m_22268_(Attributes.f_22276_, 200.0D).m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22281_, 7.0D).m_22268_(Attributes.f_22278_, 0.6D).m_22268_(Attributes.f_22277_, 48.0D);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundRegistry.TREX_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundRegistry.TREX_HURT.get();
    }

    /**
     * Every synced field used by the getters and setters must be registered here with its default
     * before it is read.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ROARING, false);
        this.f_19804_.m_135372_(LOST_TOOTH, false);
        this.f_19804_.m_135372_(DANCING, false);
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(SITTING_DOWN_TICK, 0);
        this.f_19804_.m_135372_(SITTING_UP_TICK, 0);
    }

    /**
     * Only the lost-tooth flag is stored, so after reload its timer starts again from the full 300
     * ticks.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("LostTooth", this.hasLostTooth());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setLostTooth(pCompound.m_128471_("LostTooth"));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Roaring lasts 40 ticks: the counter is reset to 40 on expiry so the next roar gets a
        // full run.
        if (this.isRoaring()) {
            this.roarTick--;
            if (roarTick <= 0) {
                this.setRoaring(false);
                this.roarTick = 40;
            }
        }
        // A lost tooth comes back after 300 ticks, which also ends the flee goal tied to
        // hasLostTooth.
        if (this.hasLostTooth()) {
            this.lostToothTick--;
            if (this.lostToothTick <= 0) {
                this.setLostTooth(false);
                this.lostToothTick = 300;
            }
        }
        if (this.roarCooldown > 0) {
            this.roarCooldown--;
        }
        // Stomps happen only on the level side that passes the flag check, which is what makes the
        // ServerLevel cast below valid, and only while moving on the ground outside fluids.
        if (!this.m_9236_().f_46443_ && Vec3Helper.isEntityMoving(this) && this.m_20096_() && !this.isInFluidType()) {
            // When m_5912_ is true steps land every 10 ticks with a shake value of 30; otherwise
            // every 20 ticks with 20. For example, at tick 40 both cases stomp, at tick 30 only
            // the first.
            int stompTick = this.m_5912_() ? 10 : 20;
            if (this.f_19797_ % stompTick == 0) {
                int intensity = ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY.get();
                CameraShakeHandler.invokeCameraShakeToPlayersWithinRange(5, intensity, this.m_5912_() ? 30 : 20, this.m_20183_(), (ServerLevel) this.m_9236_());
                this.m_5496_(SoundRegistry.TREX_STOMP.get(), 5f, 1f);
            }
        }
        // Dancing ends as soon as the stored jukebox is missing, more than 15 blocks away or no
        // longer the jukebox block, so a removed jukebox stops the dance on the next tick.
        if (this.jukeboxPos == null || !this.jukeboxPos.m_203195_(this.m_20182_(), 15D) || !this.m_9236_().m_8055_(this.jukeboxPos).m_60713_(Blocks.f_50131_)) {
            this.setJukeboxPos(null);
            this.setDancing(false);
        }
    }

    @Override
    public void m_8107_() {
        // Parts are ticked before being moved, so each tick they start from last tick's placement
        // and then jump to the new one.
        this.m_21203_();
        for (TrexHitboxEntity hitbox : this.hitboxes) {
            hitbox.m_8119_();
        }
        // Converts the body angle plus 180 degrees to radians; a body angle of 90 gives 270
        // degrees, about 4.71 radians.
        float angle = (this.f_20883_ + 180.0F) * (float) Math.PI / 180.0F;
        float headOffset = 0.0f;
        float tailOffset = 0.0f;
        // Sitting is checked before water, so a sitting entity in water uses the sitting drops of
        // 2 and 2.5 rather than 4.
        if (this.isSitting()) {
            headOffset = -2f;
            tailOffset = -2.5f;
        } else if (this.m_20069_()) {
            headOffset = -4f;
            tailOffset = -4f;
        }
        // Head parts use positive multipliers and tail parts negative ones on X, placing them on
        // opposite sides of the body. head1 adds 2.0 on top of head0's 2.5, so it sits further out
        // along the same direction.
        this.head0.m_6034_(this.m_20185_() + Mth.m_14031_(angle) * 2.5F, this.m_20186_() + 4.5d + headOffset, this.m_20189_() - Mth.m_14089_(angle) * 1.5F);
        this.head1.m_6034_(this.m_20185_() + Mth.m_14031_(angle) * 2.5F + Mth.m_14031_(angle) * 2.0F, this.m_20186_() + 4.7d + headOffset, this.m_20189_() - Mth.m_14089_(angle) * 1.5F - Mth.m_14089_(angle) * 2.0F);
        // Tail multipliers grow segment by segment (3.0 to 8.7 on X, 2.3 to 8.0 on Z), chaining
        // the five parts outward behind the body.
        this.tail0.m_6034_(this.m_20185_() - Mth.m_14031_(angle) * 3.0F, this.m_20186_() + 3.4d + tailOffset, this.m_20189_() + Mth.m_14089_(angle) * 2.3F);
        this.tail1.m_6034_(this.m_20185_() - Mth.m_14031_(angle) * 4.8F, this.m_20186_() + 3.5d + tailOffset, this.m_20189_() + Mth.m_14089_(angle) * 4.1F);
        this.tail2.m_6034_(this.m_20185_() - Mth.m_14031_(angle) * 6.3F, this.m_20186_() + 3.8d + tailOffset, this.m_20189_() + Mth.m_14089_(angle) * 5.6F);
        this.tail3.m_6034_(this.m_20185_() - Mth.m_14031_(angle) * 7.55F, this.m_20186_() + 3.8d + tailOffset, this.m_20189_() + Mth.m_14089_(angle) * 6.8500004F);
        this.tail4.m_6034_(this.m_20185_() - Mth.m_14031_(angle) * 8.7F, this.m_20186_() + 3.8d + tailOffset, this.m_20189_() + Mth.m_14089_(angle) * 8.0F);
        if (ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS.get()) {
            // The box is grown by 0.2 on every side so blocks just touching the body are also
            // caught; corners are floored to block coordinates and every position in between is
            // visited.
            AABB hitbox = this.m_20191_().m_82400_(0.2D);
            for (BlockPos pos : BlockPos.m_121976_(Mth.m_14107_(hitbox.f_82288_), Mth.m_14107_(hitbox.f_82289_), Mth.m_14107_(hitbox.f_82290_), Mth.m_14107_(hitbox.f_82291_), Mth.m_14107_(hitbox.f_82292_), Mth.m_14107_(hitbox.f_82293_))) {
                BlockState state = this.m_9236_().m_8055_(pos);
                if (state.m_204336_(ResurrectedBlockTags.TREX_DESTROYABLE)) {
                    // The false argument keeps the broken block from dropping items.
                    this.m_9236_().m_46961_(pos, false);
                }
            }
        }
        // Players are searched within the body's box grown by 30 blocks in each direction.
        List<Player> players = this.m_9236_().m_45955_(TargetingConditions.f_26872_, this, this.m_20191_().m_82400_(30.0d));
        if (!players.isEmpty()) {
            // With players staying in range, the warning starts after 150 ticks (angerTick at 150)
            // and the count stops at 0 after 300 ticks; it only resets when no player is in range.
            if (this.angerTick > 0) {
                this.angerTick--;
                if (this.angerTick <= 150) {
                    this.playWarnSound();
                    // Smoke is drawn only on the client side, on about half the ticks, from just
                    // above head1 and pushed along a rotated offset scaled to one tenth.
                    if (this.m_9236_().f_46443_ && f_19796_.m_188503_(2) == 1) {
                        Vec3 smokeVecDelta = Helper.rotateOffsetVec(new Vec3(0, 1.5, 0.75), this.m_146909_(), this.m_6080_()).m_82490_(0.1f);
                        Vec3 smokeVec = this.head1.m_20182_().m_82520_(0d, this.head1.m_20206_() / 2.0f + 0.5d, 0d).m_82549_(smokeVecDelta);
                        this.m_9236_().m_7106_(ParticleTypes.f_123777_, smokeVec.f_82479_, smokeVec.f_82480_, smokeVec.f_82481_, smokeVecDelta.f_82479_, smokeVecDelta.f_82480_, smokeVecDelta.f_82481_);
                    }
                }
            }
        } else {
            // Resetting the latch here lets the warning sound play again on the next approach.
            this.angerTick = 300;
            this.playedWarnSound = false;
        }
        super.m_8107_();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Picks 0, 1 or 2 at random; attackController plays the matching clip.
        this.setAttackState(this.f_19796_.m_188503_(3));
        this.m_5496_(SoundRegistry.TREX_ATTACK.get(), 3f, 1f);
        // The modifier uses the fixed UUID, so it can be tested and removed across calls. It is
        // added before super.m_7327_ runs, so on the third attack this same hit deals 7.0 + 2 =
        // 9.0.
        AttributeModifier attackModifier = new AttributeModifier(ATTACK_MODIFIER_UUID, "Attack modifier", 2d, AttributeModifier.Operation.ADDITION);
        // The third attack also adds 1.5 upward velocity to the target while keeping its
        // horizontal motion, launching it.
        if (this.getAttackState() == 2) {
            Vec3 vec3 = new Vec3(pEntity.m_20184_().f_82479_, 1.5D, pEntity.m_20184_().f_82481_);
            pEntity.m_20256_(pEntity.m_20184_().m_82549_(vec3));
            // The presence check avoids adding the same UUID twice when the third attack repeats.
            if (!this.m_21051_(Attributes.f_22281_).m_22109_(attackModifier)) {
                this.m_21051_(Attributes.f_22281_).m_22118_(attackModifier);
            }
        } else {
            // Any other attack removes the bonus, so it lasts only until the next non-third
            // attack.
            this.m_21051_(Attributes.f_22281_).m_22130_(attackModifier);
        }
        // About one hit in five (random float above 0.8) against a target whose item in use is
        // BRUTE_SHIELD knocks out a tooth. That drops a tooth item at this position and fires the
        // RETALIATION trigger for the target.
        if (pEntity instanceof LivingEntity livingEntity && livingEntity.m_21254_() && livingEntity.m_21211_().m_150930_(ItemRegistry.BRUTE_SHIELD.get()) && this.f_19796_.m_188501_() > 0.8F) {
            this.setLostTooth(true);
            Helper.spawnItemEntity(ItemRegistry.TYRANNOSAURUS_REX_TOOTH.get(), this.m_9236_(), this.m_20183_());
            ModCriteriaTriggers.RETALIATION.triggerForEntity(pEntity);
        }
        // This check comes after the attack state, sound, modifier and tooth logic, so all of
        // those still happen while roaring even though no hit is dealt.
        if (this.isRoaring()) {
            return false;
        }
        return super.m_7327_(pEntity);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // These two damage types set angerTick to 0 at once, skipping the warning phase.
        if (pSource.m_276093_(DamageTypes.f_268464_) || pSource.m_276093_(DamageTypes.f_268566_)) {
            this.angerTick = 0;
        }
        // Damage of this type is refused outright and never reaches the base handling.
        if (pSource.m_276093_(DamageTypes.f_268612_)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // Zeroing the input while roaring or dancing keeps the entity in place without stopping
        // the base travel logic.
        if (this.isRoaring() || this.isDancing()) {
            pTravelVector = Vec3.f_82478_;
        } else {
            // In water, with m_6109_ true, an extra movement step is applied and velocity is cut
            // to 40 percent before the base travel still runs.
            if (m_6109_() && this.m_20069_()) {
                this.m_19920_(this.m_6113_(), pTravelVector);
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.4D));
            }
        }
        super.m_7023_(pTravelVector);
    }

    /**
     * Supplies the navigation whose node evaluator treats breakable blocks as open.
     */
    @Override
    protected PathNavigation m_6037_(Level pLevel) {
        return new TyrannosaurusRexNavigation(this, pLevel);
    }

    @Override
    public EntityDimensions m_6972_(Pose pPose) {
        return this.isSitting() ? SITTING_DIMENSIONS : super.m_6972_(pPose);
    }

    /**
     * Forwards the jukebox event in a DanceEntityPacket and stores the position only when the flag
     * is true. m_8119_ later clears it when the jukebox is gone.
     */
    @Override
    public void m_6818_(BlockPos pJukebox, boolean pPartyParrot) {
        PacketHandler.sendToServer(new DanceEntityPacket(this.m_19879_(), pPartyParrot, pJukebox));
        if (pPartyParrot) {
            this.setJukeboxPos(pJukebox);
        } else {
            this.setJukeboxPos(null);
        }
    }

    /**
     * When the SITTING value changes, the size is recalculated so the 3 by 3 sitting box from
     * m_6972_ takes effect.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> pKey) {
        if (SITTING.equals(pKey)) {
            this.m_6210_();
        }
        super.m_7350_(pKey);
    }

    @Override
    public void m_20234_(int pId) {
        super.m_20234_(pId);
        // Parts get ids following the body's in array order; a body id of 100 gives head0 101 up
        // to tail4 107.
        for (int i = 0; i < hitboxes.length; i++) {
            this.hitboxes[i].m_20234_(pId + i + 1);
        }
    }

    @Nullable
    @Override
    public PartEntity<?>[] getParts() {
        return this.hitboxes;
    }

    @Override
    public boolean isMultipartEntity() {
        return true;
    }

    @Override
    public int m_8132_() {
        return 25;
    }

    @Override
    public int m_8085_() {
        return 25;
    }

    public boolean isRoaring() {
        return this.f_19804_.m_135370_(ROARING);
    }

    public void setRoaring(boolean roaring) {
        this.f_19804_.m_135381_(ROARING, roaring);
    }

    public boolean hasLostTooth() {
        return this.f_19804_.m_135370_(LOST_TOOTH);
    }

    public void setLostTooth(boolean lostTooth) {
        this.f_19804_.m_135381_(LOST_TOOTH, lostTooth);
    }

    public int getAttackState() {
        return this.f_19804_.m_135370_(ATTACK_STATE);
    }

    public void setAttackState(int attackState) {
        this.f_19804_.m_135381_(ATTACK_STATE, attackState);
    }

    public int getSittingDownTick() {
        return this.f_19804_.m_135370_(SITTING_DOWN_TICK);
    }

    public void setSittingDownTick(int tick) {
        this.f_19804_.m_135381_(SITTING_DOWN_TICK, tick);
    }

    public int getSittingUpTick() {
        return this.f_19804_.m_135370_(SITTING_UP_TICK);
    }

    public void setSittingUpTick(int tick) {
        this.f_19804_.m_135381_(SITTING_UP_TICK, tick);
    }

    /**
     * Compares the formatting-stripped, lowercased display name by substring, so "Big Drugsaurus
     * Rex" matches too.
     */
    public boolean isDrugsaurusRex() {
        String name = ChatFormatting.m_126649_(this.m_7755_().getString());
        return name != null && name.toLowerCase().contains("drugsaurus rex");
    }

    public boolean isHomelander() {
        String name = ChatFormatting.m_126649_(this.m_7755_().getString());
        return name != null && (name.toLowerCase().contains("homelander") || name.toLowerCase().contains("milklander"));
    }

    /**
     * Roaring is refused during cooldown or while in a fluid; otherwise it sets the roaring flag,
     * which m_8119_ clears after 40 ticks.
     */
    public void roar() {
        if (this.roarCooldown <= 0 && !this.isInFluidType()) {
            this.setRoaring(true);
            int intensity = ResurrectedConfigEntries.TREX_CAMERA_SHAKE_INTENSITY.get();
            CameraShakeHandler.invokeCameraShakeToPlayersWithinRange(50, intensity, 48, this.m_20183_(), (ServerLevel) this.m_9236_());
            // The next roar is possible after 200 to 399 ticks.
            this.roarCooldown = 200 + this.f_19796_.m_188503_(200);
            this.m_5496_(SoundRegistry.TREX_ROAR.get(), 10f, 1f);
            // Only pathfinding mobs that are smaller than this entity and lie within 40 blocks
            // horizontally and 15 vertically are affected.
            for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82377_(40d, 15d, 40d))) {
                // Each such mob has two references set to null, loses 30 percent of its horizontal
                // speed and gets a small sideways jitter of up to 0.05 either way.
                if (entity instanceof PathfinderMob mob && Helper.isEntityHitboxSmaller(mob, this)) {
                    mob.m_6710_(null);
                    mob.m_6703_(null);
                    mob.m_20256_(mob.m_20184_().m_82542_(0.7f, 1f, 0.7f)
                            .m_82549_(new Vec3(this.f_19796_.m_188501_() - 0.5f, 0d, this.f_19796_.m_188501_() - 0.5f)
                                    .m_82490_(0.1f)));
                    // A new flee target is set only when the mob has no path in progress, using a
                    // land position within range 15 and 7 from LandRandomPos relative to this
                    // entity, walked at speed 2.
                    if (mob.m_21573_().m_26571_()) {
                        Vec3 vec = LandRandomPos.m_148521_(mob, 15, 7, this.m_20182_());
                        if (vec != null) {
                            mob.m_21573_().m_26519_(vec.f_82479_, vec.f_82480_, vec.f_82481_, 2d);
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays at most once per approach; aiStep clears the latch when no player is nearby.
     */
    public void playWarnSound() {
        if (!this.playedWarnSound) {
            this.m_5496_(SoundRegistry.TREX_ATTACK.get(), 6f, 0.5f);
            this.playedWarnSound = true;
        }
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return null;
    }

    @Override
    public String getDinosaurName(LivingEntity entity) {
        return "T-Rex";
    }

    @Override
    public Item getDinosaurFossil() {
        return ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get();
    }

    /**
     * States are tested in a fixed order, so dancing overrides swimming, swimming overrides any
     * sit clip, and sit transitions override the sitting loop. The 3 passed in is the transition
     * length.
     */
    private static <E extends TyrannosaurusRex> AnimationController<E> genericController(E entity) {
        return new AnimationController<>(entity, "GenericController", 3, state -> {
            if (entity.isDancing()) {
                return state.setAndContinue(DANCE);
            } else if (entity.m_20069_()) {
                return state.setAndContinue(SWIM);
            } else if (entity.getSittingDownTick() > 0) {
                return state.setAndContinue(SIT_DOWN);
            } else if (entity.getSittingUpTick() > 0) {
                return state.setAndContinue(SIT_UP);
            } else if (entity.isSitting()) {
                return state.setAndContinue(SIT_IDLE);
            } else if (state.isMoving()) {
                // Running is used when m_5912_ is true or a tooth is missing (fleeing); otherwise
                // walking.
                return state.setAndContinue(!entity.m_5912_() && !entity.hasLostTooth() ? WALK : RUN);
            } else {
                return state.setAndContinue(IDLE);
            }
        });
    }

    private static <E extends TyrannosaurusRex> AnimationController<E> attackController(E entity) {
        return new AnimationController<>(entity, "AttackController", 3, state -> {
            // While the swing flag is set, water overrides the chosen state; states outside 0 to 2
            // fall through to the reset.
            if (entity.f_20911_) {
                if (entity.m_20069_()) return state.setAndContinue(WATER_ATTACK);
                else if (entity.getAttackState() == 0) return state.setAndContinue(ATTACK_1);
                else if (entity.getAttackState() == 1) return state.setAndContinue(ATTACK_2);
                else if (entity.getAttackState() == 2) return state.setAndContinue(ATTACK_3);
            }
            // Resetting whenever no attack plays makes the next swing start its clip from the
            // beginning.
            state.getController().forceAnimationReset();
            return PlayState.CONTINUE;
        });
    }

    /**
     * Plays ROAR while the synced flag is set and resets afterward, so each roar starts the clip
     * fresh.
     */
    private static <E extends TyrannosaurusRex> AnimationController<E> roarController(E entity) {
        return new AnimationController<>(entity, "RoarController", 3, state -> {
            if (entity.isRoaring()) {
                return state.setAndContinue(ROAR);
            }
            state.getController().forceAnimationReset();
            return PlayState.CONTINUE;
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(genericController(this));
        controllerRegistrar.add(attackController(this));
        controllerRegistrar.add(roarController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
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
    public void setJukeboxPos(BlockPos pos) {
        this.jukeboxPos = pos;
    }

    /**
     * Wanders using DefaultRandomPos with range arguments 25 and 10.
     */
    public static class TyrannosaurusRexWalkGoal extends RandomStrollGoal {

        private final TyrannosaurusRex trex;

        public TyrannosaurusRexWalkGoal(TyrannosaurusRex trex, double pSpeedModifier) {
            super(trex, pSpeedModifier);
            this.trex = trex;
        }

        @Nullable
        @Override
        protected Vec3 m_7037_() {
            return DefaultRandomPos.m_148403_(this.trex, 25, 10);
        }
    }

    /**
     * Wraps the base rest goal and blocks it during a dance. It also advances the synced sit-down
     * and sit-up counters that select the transition clips.
     */
    public static class TyrannosaurusRexRestGoal extends DinosaurRestGoal {

        private final TyrannosaurusRex trex;

        public TyrannosaurusRexRestGoal(TyrannosaurusRex trex) {
            super(trex);
            this.trex = trex;
        }

        @Override
        public boolean m_8036_() {
            return !this.trex.isDancing() && super.m_8036_();
        }

        @Override
        public boolean m_8045_() {
            return !this.trex.isDancing() && super.m_8045_();
        }

        @Override
        public void m_8037_() {
            super.m_8037_();
            // The sit-down counter grows only during the first 15 ticks of sitting and is then
            // zeroed, so the sit-down clip plays for those ticks only.
            if (this.sittingTick < 15) {
                this.trex.setSittingDownTick(this.trex.getSittingDownTick() + 1);
            } else {
                this.trex.setSittingDownTick(0);
            }
            // The sit-up counter starts counting in the last 20 ticks of the rest; with a duration
            // of 200 and no extra ticks it begins at tick 181.
            if (this.sittingTick > this.getRestingDuration() + this.extraRestTick - 20) {
                this.trex.setSittingUpTick(this.trex.getSittingUpTick() + 1);
            }
        }

        /**
         * Clearing the sit-up counter stops SIT_UP from being picked once the rest is over.
         */
        @Override
        public void m_8041_() {
            super.m_8041_();
            this.trex.setSittingUpTick(0);
        }
    }

    /**
     * A part that follows the TyrannosaurusRex placed by aiStep and can shrink to zero size while
     * its parent sits.
     */
    static class TrexHitboxEntity extends HitboxEntity<TyrannosaurusRex> {

        private boolean invisibleWhileSitting;

        public TrexHitboxEntity(TyrannosaurusRex parent, float width, float height, boolean invisibleWhileSitting) {
            super(parent, width, height);
            this.invisibleWhileSitting = invisibleWhileSitting;
        }

        /**
         * Parts flagged this way recalculate their size every tick, so they shrink when the parent
         * sits and regrow when it stands.
         */
        @Override
        public void m_8119_() {
            super.m_8119_();
            if (this.invisibleWhileSitting) {
                this.m_6210_();
            }
        }

        @Override
        public EntityDimensions m_6972_(Pose pPose) {
            return this.parent.isSitting() && this.invisibleWhileSitting ? EntityDimensions.m_20395_(0f, 0f) : super.m_6972_(pPose);
        }
    }

    static class TyrannosaurusRexNavigation extends LargeGroundNavigation {

        public TyrannosaurusRexNavigation(Mob pMob, Level pLevel) {
            super(pMob, pLevel);
        }

        /**
         * The evaluator is replaced each time a path finder is built, so its block rule applies to
         * every path this navigation plans.
         */
        @Override
        protected PathFinder m_5532_(int pMaxVisitedNodes) {
            this.f_26508_ = new TrexNodeEvaluator();
            this.f_26508_.m_77351_(true);
            return new PathFinder(this.f_26508_, pMaxVisitedNodes);
        }
    }

    static class TrexNodeEvaluator extends WalkNodeEvaluator {

        /**
         * Tagged blocks count as OPEN only when block breaking is enabled in the config, so paths
         * lead through blocks that aiStep will break; otherwise the usual walk evaluation applies.
         */
        @Override
        public BlockPathTypes m_8086_(BlockGetter pLevel, int pX, int pY, int pZ) {
            BlockState state = pLevel.m_8055_(new BlockPos(pX, pY, pZ));
            if (state.m_204336_(ResurrectedBlockTags.TREX_DESTROYABLE) && ResurrectedConfigEntries.DOES_TREX_BREAK_BLOCKS.get()) {
                return BlockPathTypes.OPEN;
            }
            return super.m_8086_(pLevel, pX, pY, pZ);
        }
    }
}
