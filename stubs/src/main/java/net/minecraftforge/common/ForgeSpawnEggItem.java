// Stand-in of Forge's ForgeSpawnEggItem for this project: a spawn egg for a mob type given as a supplier; used on a block it spawns its mob above it.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
    public final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!(context.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        type.get().spawn(level, context.m_8083_().m_7918_(0, 1, 0), MobSpawnType.SPAWN_EGG);
        if (!context.m_43723_().m_7500_()) context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
