// Stand-in of Minecraft's MobBucketItem for this project: a bucket holding a mob; used on a block it pours water above it and lets out the mob with the data kept on the bucket.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends Item {
    public final Supplier<? extends EntityType<?>> entityType;
    public final Supplier<? extends SoundEvent> emptySound;

    /**
     * The fluid argument is not kept, so the placed block never depends on it.
     */
    public MobBucketItem(Supplier<? extends EntityType<?>> entityType, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Item.Properties properties) {
        super(properties);
        this.entityType = entityType;
        this.emptySound = emptySound;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        // Water goes above the clicked block here; the game pours it beside the face the player
        // aims at.
        BlockPos pos = context.m_8083_().m_7918_(0, 1, 0);
        level.m_46597_(pos, Blocks.f_49990_.m_49966_());
        level.m_5594_(player, pos, emptySound.get(), player.m_5720_(), 1.0F, 1.0F);
        if (entityType.get().spawn(level, pos, MobSpawnType.BUCKET) instanceof Bucketable mob) {
            mob.m_142278_(stack.m_41784_());
            mob.m_27497_(true);
        }
        if (!player.m_7500_()) player.m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
        return InteractionResult.CONSUME;
    }
}
