/*
 * Schooling fish mob that uses one animation controller, playing a swim loop in water and a flop
 * loop out of it. It also supplies a bucket item, a fixed vanilla sound, its fossil item, and an
 * eye height scaled from its dimensions.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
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

public class Saurichthys extends AbstractSchoolingFish implements GeoEntity, IRevivableDinosaur {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    protected static final RawAnimation SWIM = RawAnimation.begin().thenLoop("animation.saurichthys.swim");
    /**
     * Played whenever the fish is out of water, using the model's "move" animation.
     */
    protected static final RawAnimation FLOP = RawAnimation.begin().thenLoop("animation.saurichthys.move");

    public Saurichthys(EntityType<? extends AbstractSchoolingFish> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_21530_();
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Eye height is 0.45 of the f_20378_ dimension; for example, a value of 0.5 gives 0.225.
        return pSize.f_20378_ * 0.45F;
    }

    @Override
    protected SoundEvent m_5699_() {
        // A fixed sound from the vanilla SoundEvents table, the same for every instance.
        return SoundEvents.f_12329_;
    }

    @Override
    public ItemStack m_28282_() {
        // A new single-item stack of the registered bucket is built on every call.
        return new ItemStack(ItemRegistry.SAURICHTHYS_BUCKET.get());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // Blends over 3 ticks and picks the animation from m_20069_ on each evaluation, so leaving
        // water switches to the flop loop.
        controllerRegistrar.add(new AnimationController<>(this, "Controller", 3, state ->
                state.setAndContinue(this.m_20069_() ? SWIM : FLOP)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public Item getDinosaurFossil() {
        // The fossil item that IRevivableDinosaur ties to this fish.
        return ItemRegistry.SAURICHTHYS_FOSSIL.get();
    }

}
