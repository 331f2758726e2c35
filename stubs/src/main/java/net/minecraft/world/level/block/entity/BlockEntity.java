// Stand-in of Minecraft's BlockEntity for this project: type, position, state and level of a block's data, with Forge's capability and load hooks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.blockState = state; }

    public BlockEntityType<?> m_58903_() { return type; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { this.f_58857_ = level; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return blockState; }
    public void m_155250_(BlockState state) { this.blockState = state; }
    /**
     * Does nothing here; Minecraft's setChanged marks the chunk for saving and updates
     * comparators.
     */
    public void m_6596_() {}
    /**
     * No removed flag is set; only the capability hook runs.
     */
    public void m_7651_() { invalidateCaps(); }
    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
    public void onLoad() {}
    public void invalidateCaps() {}
}
