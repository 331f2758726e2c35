/*
 * Large ground predator whose behaviour hinges on two synced flags, FLINGING and CHARGING, exposed
 * through setters and read by the animation controllers and the melee goal. While charging,
 * m_8132_ and m_8085_ drop to zero and the melee goal stands down. While flinging, the melee goal
 * also yields and the attack controller shows FLING in place of BITE. Two GeckoLib controllers run
 * side by side, one for movement and one for attacks, and m_142606_ yields no offspring.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.weltania.resurrected.common.entity.ai.CarnotaurusFlingGoal;
import net.weltania.resurrected.common.entity.ai.CarnotaurusRamGoal;
import net.weltania.resurrected.common.entity.ai.LargeGroundNavigation;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.SoundRegistry;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Carnotaurus extends Animal implements GeoEntity, IRevivableDinosaur {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.carnotaurus.idle");
	protected static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.carnotaurus.walk");
	protected static final RawAnimation CHARGE = RawAnimation.begin().thenLoop("animation.carnotaurus.charge");
	protected static final RawAnimation DIZZY = RawAnimation.begin().thenLoop("animation.carnotaurus.dizzy");
	protected static final RawAnimation BITE = RawAnimation.begin().thenPlay("animation.carnotaurus.bite");
	protected static final RawAnimation FLING = RawAnimation.begin().thenPlay("animation.carnotaurus.fling");

	/**
	 * These are synced booleans, so client-side animation sees the server's values. Both start
	 * false in m_8097_, which must define them before any getter or setter below reads or writes
	 * them.
	 */
	protected static final EntityDataAccessor<Boolean> FLINGING = SynchedEntityData.m_135353_(Carnotaurus.class, EntityDataSerializers.f_135035_);
	protected static final EntityDataAccessor<Boolean> CHARGING = SynchedEntityData.m_135353_(Carnotaurus.class, EntityDataSerializers.f_135035_);

	public Carnotaurus(EntityType<? extends Animal> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.m_21530_();
		this.m_274367_(1.0F);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// This shares priority 1 with CarnotaurusAttackGoal. That goal checks the flags itself and
		// refuses to start or continue while flinging or charging.
		this.f_21345_.m_25352_(1, new CarnotaurusFlingGoal(this));
		this.f_21345_.m_25352_(1, new CarnotaurusAttackGoal(this));
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.1));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(1, new CarnotaurusRamGoal(this, 2.8));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Animal.m_21552_()
				.m_22268_(Attributes.f_22276_, 90.0D)
				.m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22281_, 5.0D)
				.m_22268_(Attributes.f_22278_, 0.3D)
				.m_22268_(Attributes.f_22277_, 40.0D);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(FLINGING, false);
		this.f_19804_.m_135372_(CHARGING, false);
	}

	/**
	 * Sounds
	 **/

	@Nullable
	@Override
	protected SoundEvent m_7515_() {
		return SoundRegistry.CARNOTAURUS_AMBIENT.get();
	}

	@Nullable
	@Override
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundRegistry.CARNOTAURUS_HURT.get();
	}

	@Nullable
	@Override
	protected SoundEvent m_5592_() {
		return SoundRegistry.CARNOTAURUS_DEATH.get();
	}

	/**
	 * Events
	 **/

	@Override
	public void m_8107_() {
		// Keep the swing state ticking; the bite animation reads it.

		this.m_21203_();

		super.m_8107_();
	}

	@Override
	public boolean m_7327_(Entity pEntity) {
		// The attack sound plays before super.m_7327_ runs, so it sounds even when that call
		// returns false.
		this.m_216990_(SoundRegistry.CARNOTAURUS_ATTACK.get());
		return super.m_7327_(pEntity);
	}

	/**
	 * Pathing
	 **/

	@Override
	protected PathNavigation m_6037_(Level pLevel) {
		// Replaces the default path navigation with LargeGroundNavigation.
		return new LargeGroundNavigation(this, pLevel);
	}

	@Override
	public int m_8132_() {
		// This is 0 only while CHARGING is set and 10 otherwise; m_8085_ below mirrors it exactly.
		return this.isCharging() ? 0 : 10;
	}

	@Override
	public int m_8085_() {
		return this.isCharging() ? 0 : 10;
	}

	/**
	 * Reproduction
	 **/

	@Nullable
	@Override
	public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
		// Returning null means no offspring is produced for any partner.
		return null;
	}

	/**
	 * Misc
	 **/

	public boolean isFlinging() {
		return this.f_19804_.m_135370_(FLINGING);
	}

	public void setFlinging(boolean flinging) {
		this.f_19804_.m_135381_(FLINGING, flinging);
	}

	public boolean isCharging() {
		return this.f_19804_.m_135370_(CHARGING);
	}

	public void setCharging(boolean charging) {
		this.f_19804_.m_135381_(CHARGING, charging);
	}

	public boolean isFatass() {
		// The name from m_7755_() goes through ChatFormatting.m_126649_, and a null result is
		// guarded before lowercasing and searching for the substring anywhere. For example, if
		// that yields "Big FATASS", lowering gives "big fatass", which matches; "Fat Ass" would
		// not.
		String name = ChatFormatting.m_126649_(this.m_7755_().getString());
		return name != null && name.toLowerCase().contains("fatass");
	}

	/**
	 * Animation
	 **/

	private static <E extends Carnotaurus> AnimationController<E> genericController(E entity) {
		return new AnimationController<>(entity, "GenericController", 3, state -> {
			// Movement decides first: a moving entity shows CHARGE when charging and WALK
			// otherwise, and a still one loops IDLE.
			if (state.isMoving())
				return state.setAndContinue(entity.isCharging() ? CHARGE : WALK);
			else
				return state.setAndContinue(IDLE);
		});
	}

	private static <E extends Carnotaurus> AnimationController<E> attackController(E entity) {
		return new AnimationController<>(entity, "AttackController", 3, state -> {
			// Flinging is checked before f_20911_, so FLING wins over BITE when both are true.
			if (entity.isFlinging())
				return state.setAndContinue(FLING);

			if (entity.f_20911_)
				return state.setAndContinue(BITE);

			// With neither active, the controller is reset and no new animation is set. This lets
			// the next BITE or FLING, which play once rather than loop, start again from their
			// first frame.
			state.getController().forceAnimationReset();
			return PlayState.CONTINUE;

		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
		// The two controllers are separate so attack clips can play on top of the walk, charge and
		// idle loops.
		controllerRegistrar.add(genericController(this));
		controllerRegistrar.add(attackController(this));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public Item getDinosaurFossil() {
		return ItemRegistry.CARNOTAURUS_FOSSIL.get();
	}

	public static class CarnotaurusAttackGoal extends MeleeAttackGoal {
		private final Carnotaurus carnotaurus;

		public CarnotaurusAttackGoal(Carnotaurus carnotaurus) {
			// Speed modifier is 1.4, and true keeps the chase going even when the target drops out
			// of sight.
			super(carnotaurus, 1.4, true);
			this.carnotaurus = carnotaurus;
		}

		@Override
		public boolean m_8036_() {
			// The same flag checks guard both start and continuation, so setting FLINGING or
			// CHARGING mid-attack ends the goal at its next check.
			return !this.carnotaurus.isFlinging() && !this.carnotaurus.isCharging() && super.m_8036_();
		}

		@Override
		public boolean m_8045_() {
			return !this.carnotaurus.isFlinging() && !this.carnotaurus.isCharging() && super.m_8045_();
		}
	}
}
