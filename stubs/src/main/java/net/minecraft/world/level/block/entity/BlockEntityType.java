// Stand-in of Minecraft's BlockEntityType for this project: identifies a kind of block entity.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {}

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private Builder() {}

        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) { return new Builder<>(); }
        /**
         * Ignores the factory and blocks given to the builder, so the built type holds neither.
         */
        public BlockEntityType<T> m_58966_(Object dataFixerType) { return new BlockEntityType<>(null, Set.of()); }
    }
}
