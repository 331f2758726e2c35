/*
 * Defines a flying mob that alternates between air and ground movement, counts nearby members of
 * its own class, and can lift a close target as a passenger while rising with it and damaging it
 * on a timer. The constructor installs flying control, and m_8119_ then drives the phase counters
 * and calls switchNavigation to swap the move control and navigation pair. The isLandNavigation
 * flag records which pair is installed and is read by m_29443_, m_142039_ and the update loop. A
 * synced VARIANT integer is saved under "Variant" and picked at random in m_6518_.
 */
package net.weltania.resurrected.common.entity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.weltania.resurrected.common.entity.ai.AerialPathNavigation;
import net.weltania.resurrected.common.entity.ai.DimorphodonAttackGoal;
import net.weltania.resurrected.common.tag.ResurrectedEntityTags;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.SoundRegistry;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Dimorphodon extends Animal implements FlyingAnimal, GeoEntity, IVariants, IRevivableDinosaur {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.dimorphodon.idle");
    protected static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.dimorphodon.walk");
    protected static final RawAnimation FLY = RawAnimation.begin().thenLoop("animation.dimorphodon.fly");

    /**
     * Synced integer registered with default 0 in m_8097_; getVariant and setVariant read and
     * write it, and randomizeVariant fills it with 0 to 3 because getVariantsAmount returns 4.
     */
    protected static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Dimorphodon.class, EntityDataSerializers.f_135028_);

    /**
     * Matches any entity whose type is in the DIMORPHODEN_TARGETS tag; it is the extra filter on
     * the LivingEntity targeting goal.
     */
    private static final Predicate<Entity> TARGETS = (entity) -> entity.m_6095_().m_204039_(ResurrectedEntityTags.DIMORPHODEN_TARGETS);

    /**
     * True only while MoveControl and GroundPathNavigation are installed; only switchNavigation
     * changes it, so the flag and the installed pair stay in step.
     */
    private boolean isLandNavigation;
    /**
     * Counts down only in flying mode while touching the ground, so time spent in the air does not
     * use it up; after 100 such calls land mode begins.
     */
    private int groundTick = 100;
    /**
     * Counts down only in land mode; after 200 calls flying mode returns and both counters reset.
     */
    private int flyingTick = 200;
    /**
     * Decremented once per call while the target rides this mob; at 0 one hit lands and it resets
     * to 20, so carrying gives one hit per 20 calls.
     */
    private int attackTimer = 20;

    public Dimorphodon(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.m_21530_();
        // Starts in flying mode, so isLandNavigation is false from the first call and m_29443_
        // depends only on ground contact.
        switchNavigation(false);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence; the flying and walking wander goals share priority 2.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new DimorphodonAttackGoal(this, 1.5, true));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomFlyingGoal(this, 1.2f));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.2f));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        // Retaliation comes first, then players and tagged entities at equal priority.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true, TARGETS::test));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The f_22281_ value of 1.5 is the damage amount read at each hit in m_8119_.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22280_, 0.65)
                .m_22268_(Attributes.f_22281_, 1.5);
    }

    @Override
    protected void m_8022_() {
        // MOVE and LOOK goals run only with no passengers, JUMP is off while the vehicle is a
        // Boat, and TARGET is always on.
        this.f_21345_.m_25360_(Goal.Flag.MOVE, this.m_20197_().isEmpty());
        this.f_21345_.m_25360_(Goal.Flag.LOOK, this.m_20197_().isEmpty());
        this.f_21345_.m_25360_(Goal.Flag.JUMP, !(this.m_20202_() instanceof Boat));
        this.f_21345_.m_25360_(Goal.Flag.TARGET, true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Saving the variant keeps the appearance across reloads; a missing key reads back as 0 in
        // m_7378_.
        pCompound.m_128405_("Variant", this.getVariant());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setVariant(pCompound.m_128451_("Variant"));
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return SoundRegistry.DIMORPHODEN_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundRegistry.DIMORPHODEN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return SoundRegistry.DIMORPHODEN_DEATH.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Collects every Dimorphodon whose box meets this one's box grown by 10 on each side,
        // including itself; with three others nearby, group is 4, which is enough for the carry
        // roll.
        List<Dimorphodon> list = this.m_9236_().m_45976_(Dimorphodon.class, this.m_20191_().m_82400_(10.0));
        int group = 0;
        for (Dimorphodon dimor : list) {
            if (dimor != null) group++;

        }
        // Targeting, carrying and damage run only when the level is not client side.
        if (!this.m_9236_().f_46443_) {
            // The nearest Dimorphodon within 2 blocks of this box; it may mount this one while a
            // target is carried.
            Dimorphodon dimor = this.m_9236_().m_45963_(Dimorphodon.class, TargetingConditions.f_26872_, this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_20191_().m_82400_(2.0));
            LivingEntity target = this.m_5448_();
            if (target != null) {
                // A large enough group may grab a close target and carry it off
                if (group >= 4 && this.m_20270_(target) < 1f && this.m_20197_().isEmpty() && !target.m_20159_() && !target.m_6144_() && this.f_19796_.m_188503_(3) == 1) {
                    // Carrying also needs a distance below 1, no passengers yet, a target that is
                    // not already riding and fails m_6144_, and a roll of exactly 1 from 0 to 2,
                    // about one chance in three per call; flying mode is restored so the carrier
                    // can take off.
                    target.m_7998_(this, true);
                    this.switchNavigation(false);
                }
                // While the target rides, vertical speed is set to 0.12 and horizontal speed is
                // kept, so the carrier keeps climbing.
                if (this.m_20363_(target)) {
                    this.m_20334_(this.m_20184_().f_82479_, 0.12d, this.m_20184_().f_82481_);
                    attackTimer--;
                    if (attackTimer <= 0) {
                        attackTimer = 20;
                        // The damage source names this mob as attacker, and the amount is the
                        // f_22281_ attribute.
                        target.m_6469_(m_269291_().m_269333_(this), (float) this.m_21172_(Attributes.f_22281_));
                    }
                    // The neighbour mounts as a second passenger; m_7310_ still allows this
                    // because only one passenger is present.
                    if (dimor != null) dimor.m_20329_(this);
                } else {
                    // When the target is not riding, the neighbour is dismounted so it is not left
                    // on an empty carrier.
                    if (dimor != null) dimor.m_8127_();
                }
            } else if (dimor != null) {
                // With no target left, nothing is carried, so the nearby rider is dropped too.
                dimor.m_8127_();
            }
        }
        // Alternate between flying and walking while not carrying anything
        if (this.m_20197_().isEmpty()) {
            // Phase timing pauses entirely while anything rides this mob.
            if (!isLandNavigation) {
                // Grounded calls are counted only in flying mode.
                if (this.m_20096_()) {
                    groundTick--;
                    if (groundTick <= 0) {
                        this.switchNavigation(true);
                    }
                }
            } else {
                flyingTick--;
                if (flyingTick <= 0) {
                    this.switchNavigation(false);
                    // Both counters reset only when the land phase ends, so every cycle starts
                    // again from 100 grounded calls.
                    groundTick = 100;
                    flyingTick = 200;
                }
            }
        }
    }

    @Override
    protected void m_19956_(Entity pPassenger, MoveFunction pCallback) {
        // Only this mob's own passengers are positioned: with one passenger, it hangs at y - 1.75,
        // and the passenger at index 1 of two sits at y + 0.45.
        if (this.m_20363_(pPassenger)) {
            // The first passenger hangs below, a second one rides on top
            float y = -1.75f;
            if (this.m_20197_().size() > 1 && this.m_20197_().indexOf(pPassenger) != 0) {
                y = 0.45f;
            }
            pPassenger.m_6034_(this.m_20185_(), this.m_20186_() + y, this.m_20189_());
        }
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // The variant is picked from 0 to 3 before the inherited spawn setup runs.
        this.randomizeVariant(this.f_19796_);
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // Returning false means falling never deals damage.
        return false;
    }

    /**
     * The empty body replaces the inherited handling of this call.
     */
    @Override
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) {
    }

    @Override
    public boolean shouldRiderSit() {
        return false;
    }

    /**
     * Delegates to m_29443_, so it is true only while airborne in flying mode.
     */
    @Override
    protected boolean m_142039_() {
        return this.m_29443_();
    }

    @Override
    public boolean m_29443_() {
        // Counts as flying only off the ground and with aerial navigation installed; a grounded
        // flyer or an airborne walker is not flying.
        return !this.m_20096_() && !isLandNavigation;
    }

    @Override
    protected boolean m_7310_(Entity pPassenger) {
        // Accepts a rider only while at most one is present, so it carries two at most.
        return this.m_20197_().size() <= 1;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        return null;
    }

    @Override
    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    @Override
    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public int getVariantsAmount() {
        // Used by randomizeVariant as the exclusive upper bound, giving variants 0 to 3.
        return 4;
    }

    /**
     * Fresh control and navigation objects are built on every switch, and the flag is set
     * alongside them so m_29443_ and m_8119_ see a consistent mode.
     */
    private void switchNavigation(boolean landNavigation) {
        if (landNavigation) {
            this.f_21342_ = new MoveControl(this);
            this.f_21344_ = new GroundPathNavigation(this, this.m_9236_());
            this.isLandNavigation = true;
        } else {
            this.f_21342_ = new FlyingMoveControl(this, 10, true);
            this.f_21344_ = new AerialPathNavigation(this, this.m_9236_());
            this.isLandNavigation = false;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Blends over 3 ticks; on the ground it plays walk when moving and idle otherwise, and in
        // the air it loops the flying animation.
        controllerRegistrar.add(new AnimationController<>(this, "Controller", 3, state -> {
            if (this.m_20096_()) return state.setAndContinue(state.isMoving() ? WALK : IDLE);
            else return state.setAndContinue(FLY);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public Item getDinosaurFossil() {
        return ItemRegistry.DIMORPHODON_FOSSIL.get();
    }

}
