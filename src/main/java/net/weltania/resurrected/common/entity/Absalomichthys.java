/*
 * Schooling fish entity animated through GeckoLib that reports ABSALOMICHTHYS_FOSSIL as its
 * dinosaur fossil. It returns a fixed sound event from m_5699_ and a fresh bucket stack from
 * m_28282_. It registers one animation controller that loops the swim clip when m_20069_() is true
 * and the move clip otherwise.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.weltania.resurrected.registry.ItemRegistry;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Absalomichthys extends AbstractSchoolingFish implements GeoEntity, IRevivableDinosaur {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.absalomichthys.swim");
	protected static final RawAnimation FLOP = RawAnimation.begin().thenLoop("animation.absalomichthys.move");

	public Absalomichthys(EntityType<? extends AbstractSchoolingFish> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.m_21530_();
	}

	@Override
	protected SoundEvent m_5699_() {
		return SoundEvents.f_12329_;
	}

	@Override
	public ItemStack m_28282_() {
		// Builds a new stack on every call, so no stack instance is shared between callers.
		return new ItemStack(ItemRegistry.ABSALOMICHTHYS_BUCKET.get());
	}

	/**
	 * Animation
	 **/

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
		// GeckoLib polls this each frame with a 3-tick transition, so when m_20069_() flips the
		// loop blends from SWIM to FLOP or back over those ticks.
		controllerRegistrar.add(new AnimationController<>(this, "Controller", 3, state ->
				state.setAndContinue(this.m_20069_() ? SWIM : FLOP)));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public Item getDinosaurFossil() {
		return ItemRegistry.ABSALOMICHTHYS_FOSSIL.get();
	}
}
