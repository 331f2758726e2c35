// Stand-in of Minecraft's JukeboxBlockEntity for this project: the disc a jukebox holds; on the client, a disc put in or the jukebox removed tells the living entities within 3 of it, as the client's level renderer does on the jukebox's level events.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class JukeboxBlockEntity extends BlockEntity {
    private static final BlockEntityType<JukeboxBlockEntity> TYPE = new BlockEntityType<>(JukeboxBlockEntity::new, Set.of());
    private ItemStack record = ItemStack.f_41583_;

    public JukeboxBlockEntity(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

    public void setRecord(ItemStack stack) {
        this.record = stack;
        if (stack.m_41720_() instanceof RecordItem) notifyNearby(true);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        if (record.m_41720_() instanceof RecordItem) notifyNearby(false);
    }

    private void notifyNearby(boolean playing) {
        if (f_58857_ == null || !f_58857_.f_46443_) return;
        for (LivingEntity entity : f_58857_.m_45976_(LivingEntity.class, new AABB(f_58858_).m_82400_(3.0D))) entity.m_6818_(f_58858_, playing);
    }
}
