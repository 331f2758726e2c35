// Stand-in of Minecraft's MobBucketItem for this project: a bucket holding a mob and a fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends Item {
    public final Supplier<? extends EntityType<?>> entityType;
    public final Supplier<? extends Fluid> fluid;
    public final Supplier<? extends SoundEvent> emptySound;

    public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Item.Properties properties) {
        super(properties);
        this.entityType = entityType;
        this.fluid = fluid;
        this.emptySound = emptySound;
    }
}
