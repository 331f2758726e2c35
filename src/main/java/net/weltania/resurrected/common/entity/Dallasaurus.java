/*
 * Defines an amphibious animal that digs up fossils after being fed a SAURICHTHYS item while
 * m_20069_ holds. Feeding in m_6071_ sets wantsToDig, which turns off the tempt goal and, together
 * with a zero digCooldown and no dig in progress, makes canDig true for the dig goal. While the
 * synced DIGGING flag is set, m_8119_ counts digTick, plays particles and block sounds, and when
 * the count runs out it drops items from a tag plus experience and starts a cooldown. The variant,
 * bucket origin and digging state are synced, written to entity tags, and the variant is also
 * carried through bucket items.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.entity.ai.DallasaurusDigGoal;
import net.weltania.resurrected.common.entity.ai.DallasaurusEatFoodGoal;
import net.weltania.resurrected.common.tag.ResurrectedBlockTags;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.util.Helper;
import net.weltania.resurrected.util.TickCalculator;
import net.refractionapi.refraction.vfx.VFXHelper;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Dallasaurus extends Animal implements GeoEntity, Bucketable, IVariants, IRevivableDinosaur {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    protected static final RawAnimation LAND_IDLE = RawAnimation.begin().thenLoop("animation.dallasaurus.land_idle");
    protected static final RawAnimation CRAWL = RawAnimation.begin().thenLoop("animation.dallasaurus.crawl");
    protected static final RawAnimation SWIM_IDLE = RawAnimation.begin().thenLoop("animation.dallasaurus.water_idle");
    protected static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.dallasaurus.swim");
    protected static final RawAnimation DIG = RawAnimation.begin().thenLoop("animation.dallasaurus.dig");
    /**
     * Synced values: readers on either side see the same variant, bucket origin and digging state;
     * the animation controller reads DIGGING to choose the dig loop.
     */
    protected static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Dallasaurus.class, EntityDataSerializers.f_135028_);
    protected static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(Dallasaurus.class, EntityDataSerializers.f_135035_);
    protected static final EntityDataAccessor<Boolean> DIGGING = SynchedEntityData.m_135353_(Dallasaurus.class, EntityDataSerializers.f_135035_);

    /**
     * Dig state is split across these fields: wantsToDig is set by feeding, startDigCooldown
     * starts the cooldown counter, digTick counts calls while DIGGING is set, and digCooldown
     * blocks new feeding until it returns to 0.
     */
    public boolean startDigCooldown = false;
    public boolean wantsToDig = false;
    private int digTick = 0;
    public int digCooldown = 0;

    public Dallasaurus(EntityType<? extends Animal> prehistoricType, Level level) {
        super(prehistoricType, level);
        // Setting water pathfinding priority
        this.m_21441_(BlockPathTypes.WATER, 0.0f);
        // Setting Water movement
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 85, 10, 1.5f, 1.0f, false);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
        this.m_274367_(1.0f);
        this.m_21530_();
    }

    protected void m_8099_() {
        // Panic runs at priority 0, ahead of tempting, eating and digging, which share priority 1;
        // wandering is 2 and looking is 3.
        this.f_21345_.m_25352_(0, new PanicGoal(this, 1.3D));
        this.f_21345_.m_25352_(1, new DallasaurusTemptGoal(this));
        this.f_21345_.m_25352_(1, new DallasaurusEatFoodGoal(this, 1.3D));
        this.f_21345_.m_25352_(1, new DallasaurusDigGoal(this, 1.3d, 15, 5));
        this.f_21345_.m_25352_(2, new RandomSwimmingGoal(this, 1.0D, 10));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new Dallasaurus.DallasaurusLookAtPlayerGoal(this));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAtrributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0D)
                .m_22268_(Attributes.f_22279_, .1D);
    }


    protected void m_8097_() {
        super.m_8097_();
        // Defaults are variant 0, not from a bucket and not digging, so a newly created entity
        // starts idle.
        this.f_19804_.m_135372_(VARIANT, 0);
        this.f_19804_.m_135372_(FROM_BUCKET, false);
        this.f_19804_.m_135372_(DIGGING, false);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The keys written here must match those read in m_7378_, or the value will not be
        // restored on load.
        compound.m_128405_("Variant", this.getVariant());
        compound.m_128379_("FromBucket", this.m_27487_());
        compound.m_128379_("Digging", this.isDigging());
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.setVariant(compound.m_128451_("Variant"));
        this.m_27497_(compound.m_128471_("FromBucket"));
        this.setDigging(compound.m_128471_("Digging"));
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Feeding is only handled when m_20069_ holds, no cooldown is running and a dig is not
        // already requested; otherwise the item falls through to bucket or default handling.
        if (this.m_20069_() && digCooldown <= 0 && !wantsToDig) {
            if (itemStack.m_150930_(ItemRegistry.SAURICHTHYS.get())) {
                VFXHelper.summonParticlesAroundEntity(this, ParticleTypes.f_123750_, 7);
                Helper.shrinkStack(player, hand);
                this.m_216990_(SoundEvents.f_11912_);
                // Setting this makes canDig possible and stops DallasaurusTemptGoal from running.
                wantsToDig = true;
                ModCriteriaTriggers.LIVING_EXCAVATOR.triggerForEntity(player);
                return InteractionResult.SUCCESS;
            } else if (itemStack.m_150930_(ItemRegistry.BOWL_O_FISH.get())) {
                // The player gets the effect for however many ticks TickCalculator.getTick(5, 0)
                // returns, and no dig is requested.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19621_, TickCalculator.getTick(5, 0)));
                this.m_216990_(SoundEvents.f_11912_);
                Helper.shrinkStack(player, hand);
                return InteractionResult.SUCCESS;
            }
        }

        // Bucket pickup is tried first; if Bucketable returns empty, the result of the parent
        // interaction is used.
        return Bucketable.m_148828_(player, hand, this).orElse(super.m_6071_(player, hand));
    }

    @Override
    public void m_8119_() {
        // The block below the entity decides whether dig particles and sounds are shown.
        BlockState blockState = this.m_9236_().m_8055_(this.m_20183_().m_7495_());
        if (this.isDigging()) {
            digTick++;
            // digTick is incremented before this check, so the dig ends on the 101st call with
            // DIGGING set: 100 does not pass, 101 does.
            if (digTick > 100) {
                this.setDigging(false);
                startDigCooldown = true;
                // Clearing wantsToDig lets the tempt goal run again, and the running cooldown
                // keeps canDig false until it ends.
                wantsToDig = false;
                digTick = 0;
                this.m_216990_(SoundEvents.f_12019_);
                Helper.spawnItemsFromTag(ResurrectedItemTags.DALLASAURUS_FOSSILS, this.m_9236_(), this.m_20183_());
                Helper.spawnExperienceOrb(this.m_9236_(), this.m_20183_(), 10);
            }
            // Effects only play over blocks in the DIGGABLE_BY_DALLASAURUS tag; the dig timer and
            // drops run regardless of the block.
            if (blockState.m_204336_(ResurrectedBlockTags.DIGGABLE_BY_DALLASAURUS)) {
                for(int i = 0; i < 3; ++i) {
                    // Three particles per call, each shifted by a random amount in [-0.5, 0.5) on
                    // both horizontal axes around the entity.
                    this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, blockState), this.m_20185_() + (this.m_9236_().m_213780_().m_188500_() - 0.5D), this.m_20186_(), this.m_20189_() + (this.m_9236_().m_213780_().m_188500_() - 0.5D), 0.0D, 0.0D, 0.0D);
                }
                // The dig sound plays on every fifth value of f_19797_, at 0.5 for both float
                // arguments.
                if (this.f_19797_ % 5 == 0) {
                    this.m_5496_(blockState.getSoundType(this.m_9236_(), this.m_20183_().m_7495_(), this).m_56778_(), 0.5F, 0.5F);
                }
            }
        }
        if (startDigCooldown) {
            this.digCooldown++;
            // The counter is incremented before the check, so the cooldown ends on the 201st call;
            // while it is between 1 and 200, feeding and canDig are both refused.
            if (digCooldown > 200) {
                digCooldown = 0;
                startDigCooldown = false;
            }
        }
        super.m_8119_();
    }

    public void m_7023_(Vec3 vec3) {
        // While digging, the input vector is replaced with Vec3.f_82478_ before the parent logic
        // runs, so no movement input is applied.
        if (this.isDigging()) {
            vec3 = Vec3.f_82478_;
        } else if (this.m_6109_() && this.m_20069_()) {
            this.m_19920_(this.m_6113_(), vec3);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            return;
        }

        super.m_7023_(vec3);
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The variant is chosen before the parent spawn logic, so each naturally finalized spawn
        // gets a random variant instead of the default 0.
        this.randomizeVariant(this.f_19796_);
        return super.m_6518_(serverLevelAccessor, difficultyInstance, spawnType, spawnGroupData, compoundTag);
    }

    protected PathNavigation m_6037_(Level level) {
        // Amphibious navigation lets paths cross both water and land, matching the zero water path
        // cost set in the constructor.
        return new AmphibiousPathNavigation(this, level);
    }

    public boolean m_6040_() {
        return true;
    }

    public boolean isPushedByFluid(FluidType type) {
        return false;
    }

    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    protected float m_6431_(Pose pose, EntityDimensions entityDimensions) {
        // Returns half of f_20378_; for example, 0.6 gives 0.3.
        return entityDimensions.f_20378_ * 0.5F;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Returns null, so no offspring object is produced here.
        return null;
    }

    public boolean m_27487_() {
        return this.f_19804_.m_135370_(FROM_BUCKET);
    }

    public void m_27497_(boolean fromBucket) {
        this.f_19804_.m_135381_(FROM_BUCKET, fromBucket);
    }

    public void m_6872_(ItemStack itemStack) {
        Bucketable.m_148822_(this, itemStack);
        // The variant is written after the default Bucketable data so the bucket item keeps it;
        // m_142278_ reads the same "Variant" key back.
        itemStack.m_41784_().m_128405_("Variant", this.getVariant());
    }

    public void m_142278_(CompoundTag compoundTag) {
        Bucketable.m_148825_(this, compoundTag);
        // Restores the variant saved into the bucket item by m_6872_, so an entity released from a
        // bucket keeps its appearance.
        this.setVariant(compoundTag.m_128451_("Variant"));
    }

    public ItemStack m_28282_() {
        return new ItemStack(ItemRegistry.DALLASAURUS_BUCKET.get());
    }

    public SoundEvent m_142623_() {
        return SoundEvents.f_11782_;
    }

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int id) {
        this.f_19804_.m_135381_(VARIANT, id);
    }

    public int getVariantsAmount() {
        // Reports four variants; the variant value itself is not range-checked by setVariant.
        return 4;
    }

    public boolean isDigging() {
        return this.f_19804_.m_135370_(DIGGING);
    }

    public void setDigging(boolean digging) {
        this.f_19804_.m_135381_(DIGGING, digging);
    }

    public boolean canDig() {
        // All four conditions must hold: m_20069_ true, no dig in progress, a cooldown of exactly
        // 0, and a pending request from feeding.
        return this.m_20069_() && !isDigging() && digCooldown == 0 && wantsToDig;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Digging takes precedence over the m_20069_ check, which takes precedence over land, and
        // each case picks a moving or idle loop; 3 is the controller's transition length.
        controllerRegistrar.add(new AnimationController<>(this, "Controller", 3, (state) -> {
            if (this.isDigging()) {
                return state.setAndContinue(DIG);
            }
            if (this.m_20069_()) {
                return state.setAndContinue(state.isMoving() ? SWIM : SWIM_IDLE);
            }
            return state.setAndContinue(state.isMoving() ? CRAWL : LAND_IDLE);
        }));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public Item getDinosaurFossil() {
        return ItemRegistry.DALLASAURUS_FOSSIL.get();
    }

    public static class DallasaurusLookAtPlayerGoal extends LookAtPlayerGoal {
        private final Dallasaurus dallasaurus;

        public DallasaurusLookAtPlayerGoal(Dallasaurus dallasaurus) {
            super(dallasaurus, Player.class, 6.0F);
            this.dallasaurus = dallasaurus;
        }

        /**
         * Looking at players is suppressed while digging, both when starting and while running, so
         * the dig animation is not interrupted by head turns.
         */
        public boolean m_8036_() {
            return !this.dallasaurus.isDigging() && super.m_8036_();
        }

        public boolean m_8045_() {
            return !this.dallasaurus.isDigging() && super.m_8045_();
        }
    }

    public static class DallasaurusTemptGoal extends TemptGoal {
        private final Dallasaurus dallasaurus;

        public DallasaurusTemptGoal(Dallasaurus dallasaurus) {
            super(dallasaurus, 1.1D, Ingredient.m_43929_(ItemRegistry.SAURICHTHYS.get()), false);
            this.dallasaurus = dallasaurus;
        }

        /**
         * Once fed, the entity stops following the SAURICHTHYS item until the dig finishes and
         * clears wantsToDig.
         */
        public boolean m_8036_() {
            return !this.dallasaurus.wantsToDig && super.m_8036_();
        }

        public boolean m_8045_() {
            return !this.dallasaurus.wantsToDig && super.m_8045_();
        }
    }
}
