/*
 * Defines a large water creature with two extra hitbox parts, swimming movement, GeckoLib
 * animations and a feeding cycle driven by two counters. Feeding it a bowl of fish sets a flag
 * that makes each update count up a shake phase; during that phase its movement, jump and look
 * goals are switched off. When the shake phase ends, it drops scutes and starts a friendly phase.
 * During the friendly phase the player-targeting goal stays off and the Drowned-targeting goal may
 * run. The three inner goal classes gate standard goals on this entity's state.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.SmoothSwimmingLookControl;
import net.minecraft.world.entity.ai.control.SmoothSwimmingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.SoundRegistry;
import net.weltania.resurrected.util.Helper;
import net.refractionapi.refraction.vfx.VFXHelper;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Tylosaurus extends WaterAnimal implements GeoEntity, IRevivableDinosaur
{
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.tylosaurus.idle");
    protected static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.tylosaurus.swim");
    protected static final RawAnimation LAND = RawAnimation.begin().thenLoop("animation.tylosaurus.land");
    protected static final RawAnimation BITE = RawAnimation.begin().thenPlay("animation.tylosaurus.bite");

    /**
     * Holds back then front; the same array is handed out as the multipart parts and walked for
     * ticking and id assignment.
     */
    private final HitboxEntity[] hitboxes;
    private final HitboxEntity back;
    private final HitboxEntity front;

    /**
     * Counts update calls since feeding, up to 80; any value above zero also blocks movement goals
     * in m_8022_.
     */
    public int shakeTimer = 0;
    /**
     * Sits at 1000 while no friendly phase is running; feeding checks for exactly 1000, so a
     * second feed is refused until the countdown has finished and reset it.
     */
    private int friendlyTimer = 1000;
    private boolean ateBowlOfFish = false;
    /**
     * While true, the friendly phase is active: player targeting is blocked and the Drowned target
     * predicate passes.
     */
    private boolean beginFriendlyTimer = false;

    public Tylosaurus(EntityType<? extends WaterAnimal> entityType, Level level)
    {
        super(entityType, level);
        this.f_21342_ = new SmoothSwimmingMoveControl(this, 50, 15, 0.02F, 0.1F, true);
        this.f_21365_ = new SmoothSwimmingLookControl(this, 10);
        // Both parts share one size; their positions are set on every m_8107_ call, so no
        // placement is needed here.
        this.back = new HitboxEntity<>(this, 1.9f, 1.4f);
        this.front = new HitboxEntity<>(this, 1.9f, 1.4f);
        this.hitboxes = new HitboxEntity[] {back, front};
        this.m_21530_();
    }

    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new TryFindWaterGoal(this));
        // Lower priority numbers win in a GoalSelector, so following a held bowl of fish outranks
        // attacking and wandering.
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, Ingredient.m_43929_(ItemRegistry.BOWL_O_FISH.get()), false));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 1.0D, 10));
        this.f_21345_.m_25352_(4, new Tylosaurus.TylosaurusLookAtPlayerGoal(this));
        this.f_21345_.m_25352_(4, new Tylosaurus.TylosaurusLookGoal(this));
        this.f_21345_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(2, new TylosaurusAttackPlayerGoal(this, Player.class, true));
        // The predicate reads the field at check time, so Drowned are only chosen as targets
        // during the friendly phase.
        this.f_21345_.m_25352_(2, new NearestAttackableTargetGoal(this, Drowned.class, true, (entity) -> {return beginFriendlyTimer;}));
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        return WaterAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 400.0D)
                .m_22268_(Attributes.f_22279_, 0.9D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22278_, 0.3D);
    }

    @Override
    protected @Nullable SoundEvent m_7515_()
    {
        return SoundRegistry.TYLOSAURUS_AMBIENT.get();
    }

    @Override
    protected @Nullable SoundEvent m_7975_(DamageSource damageSource)
    {
        return SoundRegistry.TYLOSAURUS_HURT.get();
    }

    @Override
    protected @Nullable SoundEvent m_5592_()
    {
        return SoundRegistry.TYLOSAURUS_DEATH.get();
    }

    @Override
    protected void m_8022_()
    {
        // Movement is locked while a Mob controls this entity or while the shake phase is
        // counting, so it holds still during shaking.
        boolean canMove = !(this.m_6688_() instanceof Mob) && shakeTimer <= 0;
        // Jump is allowed only when it also cannot move freely is not the case and it is not
        // riding a Boat.
        boolean canJump = !(this.m_20202_() instanceof Boat);

        // Re-evaluated on every call, so the locks lift as soon as the shake timer resets to zero.
        this.f_21345_.m_25360_(Goal.Flag.MOVE, canMove);
        this.f_21345_.m_25360_(Goal.Flag.JUMP, canMove && canJump);
        this.f_21345_.m_25360_(Goal.Flag.LOOK, canMove);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand)
    {
        ItemStack stack = player.m_21120_(hand);
        // Accepts food only when idle: not already shaking and not in a friendly phase. Any other
        // item, or feeding during either phase, falls straight through to the superclass.
        if (stack.m_150930_(ItemRegistry.BOWL_O_FISH.get()) && !ateBowlOfFish && friendlyTimer == 1000)
        {
            this.m_216990_(SoundEvents.f_11912_);
            ateBowlOfFish = true;

            // summon particle effect
            VFXHelper.summonParticlesAroundEntity(this, ParticleTypes.f_123762_, 7);

            // One item is consumed only on an accepted feed, after the sound and particles.
            Helper.shrinkStack(player, hand);

            ModCriteriaTriggers.SHEDDING_MOSASAUR.triggerForEntity(player);
        }
        // Still delegates even after feeding, so the superclass interaction runs as well.
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8119_()
    {
        // Shake phase: runs for 80 calls after feeding, then hands over to the friendly phase
        // exactly once.
        if (this.ateBowlOfFish)
        {
            shakeTimer++;
            if (shakeTimer >= 80)
            {
                // Reset so that this gets skipped after the first time
                shakeTimer = 0;
                ateBowlOfFish = false;
                beginFriendlyTimer = true;

                this.m_216990_(SoundEvents.f_11772_);

                // Drops the scute item at a random spot within the body width, at its current
                // height.
                Helper.spawnItemEntity(ItemRegistry.TYLOSAURUS_SCUTE.get(), this.m_9236_(), 2, this.m_20208_(1.0D), this.m_20186_(), this.m_20262_(1.0D));
            }
        }
        // Friendly phase: counts 1000 calls down to zero, then restores the idle value so feeding
        // is possible again. A full cycle is 80 shake calls plus 1000 friendly calls.
        if (beginFriendlyTimer)
        {
            friendlyTimer--;
            if (friendlyTimer <= 0)
            {
                friendlyTimer = 1000;
                beginFriendlyTimer = false;
            }
        }

        // The counters advance before the superclass update, so the goal checks in this update
        // already see the new phase.
        super.m_8119_();
    }

    @Override
    public void m_8107_()
    {
        this.m_21203_();

        // Parts are ticked before being moved, so their old position is recorded before the new
        // one is set below.
        for (HitboxEntity hitboxEntity : hitboxes)
        {
            hitboxEntity.m_8119_();
        }

        // keep the hitbox parts in front of and behind the body, following its rotation
        float rotation = (this.f_20883_ + 180) * ((float) Math.PI / 180F);
        // The front and back offsets are not mirror images: 2.5 and 1.5 versus 3 and 2.3, so the
        // two parts sit at uneven distances along the axis.
        front.m_6034_(this.m_20185_() + Mth.m_14031_(rotation) * 2.5f, this.m_20186_(), this.m_20189_() - (Mth.m_14089_(rotation) * 1.5f));
        back.m_6034_(this.m_20185_() - (Mth.m_14031_(rotation) * 3D), this.m_20186_(), this.m_20189_() + (Mth.m_14089_(rotation) * 2.3D));

        super.m_8107_();
    }

    @Override
    public boolean m_7327_(Entity target)
    {
        // Plays the attack sound before delegating, so it sounds even if the superclass attack
        // then fails.
        this.m_216990_(SoundRegistry.TYLOSAURUS_ATTACK.get());

        return super.m_7327_(target);
    }

    @Override
    public void m_7023_(Vec3 vec3)
    {
        // Applies its own swim step only when m_21515_ holds and it is in water; otherwise the
        // superclass handles motion.
        if (this.m_21515_() && this.m_20069_())
        {
            this.m_19920_(this.m_6113_(), vec3);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Damps velocity by 0.9 per call, so a speed of 1.0 falls to about 0.35 after ten
            // calls with no new input.
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
        }
        else
        {
            super.m_7023_(vec3);
        }
    }

    protected PathNavigation m_6037_(Level level)
    {
        // Uses water-bound pathing, so its paths are planned through water.
        return new WaterBoundPathNavigation(this, level);
    }

    @Override
    public void m_20234_(int id)
    {
        // The body takes the given id; the parts get the next ids in array order, id + 1 for back
        // and id + 2 for front, so no part shares the body's id.
        super.m_20234_(id);
        int index = 0;

        for (HitboxEntity hitboxEntity : hitboxes)
        {
            hitboxEntity.m_20234_(id + index + 1);
            index++;
        }
    }
    @Nullable
    @Override
    public PartEntity<?>[] getParts()
    {
        // Returns the live array, not a copy, so callers see the same two part objects that move
        // each update.
        return hitboxes;
    }

    @Override
    public boolean isMultipartEntity()
    {
        return true;
    }

    @Override
    public int m_8132_()
    {
        return 20;
    }

    @Override
    public int m_8085_()
    {
        return 20;
    }

    private static <E extends Tylosaurus> AnimationController<E> genericController(E entity)
    {
        // The 3 is GeckoLib's transition length between animations; in water it picks swim or idle
        // by motion, and out of water it always loops the land clip.
        return new AnimationController<>(entity, "GenericController", 3, state ->
        {
            if (entity.m_20069_())
            {
                state.setAndContinue(state.isMoving() ? SWIM : IDLE);
            }
            else
            {
                state.setAndContinue(LAND);
            }
            return PlayState.CONTINUE;
        });
    }

    private static <E extends Tylosaurus> AnimationController<E> attackController(E entity)
    {
        return new AnimationController<>(entity, "AttackController", 3, state ->
        {
            // BITE is a play-once clip; while f_20911_ stays true it keeps that clip going.
            if (entity.f_20911_)
            {
                return state.setAndContinue(BITE);
            }
            // Resets as soon as the attack flag clears, so the next bite starts from its first
            // frame instead of a finished clip.
            state.getController().forceAnimationReset();
            return PlayState.CONTINUE;
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar)
    {
        // The two controllers run side by side, so a bite plays on top of the swim, idle or land
        // loop.
        controllerRegistrar.add(genericController(this));
        controllerRegistrar.add(attackController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache()
    {
        return this.cache;
    }

    @Override
    public Item getDinosaurFossil()
    {
        return ItemRegistry.TYLOSAURUS_FOSSIL.get();
    }

    public static class TylosaurusAttackPlayerGoal extends NearestAttackableTargetGoal<Player>
    {
        private final Tylosaurus tylosaurus;

        public TylosaurusAttackPlayerGoal(Tylosaurus tylosaurus, Class<Player> target, boolean shouldSee)
        {
            super(tylosaurus, target, shouldSee);
            this.tylosaurus = tylosaurus;
        }

        @Override
        public boolean m_8036_()
        {
            // Blocks both starting and continuing, so a target chosen before feeding is dropped
            // once the friendly phase begins.
            return !tylosaurus.beginFriendlyTimer && super.m_8036_();
        }

        @Override
        public boolean m_8045_()
        {
            return !tylosaurus.beginFriendlyTimer && super.m_8045_();
        }
    }


    public static class TylosaurusLookAtPlayerGoal extends LookAtPlayerGoal
    {
        private final Tylosaurus tylosaurus;

        public TylosaurusLookAtPlayerGoal(Tylosaurus tylosaurus)
        {
            super(tylosaurus, Player.class, 6.0F);
            this.tylosaurus = tylosaurus;
        }

        @Override
        public boolean m_8036_()
        {
            // This look goal and the random-look goal below run only while m_20096_ returns false,
            // checked on both start and continue.
            return !tylosaurus.m_20096_() && super.m_8036_();
        }

        @Override
        public boolean m_8045_()
        {
            return !tylosaurus.m_20096_() && super.m_8045_();
        }
    }

    public static class TylosaurusLookGoal extends RandomLookAroundGoal
    {
        private final Tylosaurus tylosaurus;

        public TylosaurusLookGoal(Tylosaurus tylosaurus)
        {
            super(tylosaurus);
            this.tylosaurus = tylosaurus;
        }

        @Override
        public boolean m_8036_()
        {
            return !tylosaurus.m_20096_() && super.m_8036_();
        }

        @Override
        public boolean m_8045_()
        {
            return !tylosaurus.m_20096_() && super.m_8045_();
        }
    }
}
