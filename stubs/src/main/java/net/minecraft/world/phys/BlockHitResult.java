// Stand-in of Minecraft's BlockHitResult for this project: the block that was hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final BlockPos blockPos;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
        super(location);
        this.blockPos = blockPos;
    }

    public BlockPos m_82425_() { return blockPos; }
}
