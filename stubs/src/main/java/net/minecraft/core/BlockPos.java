// Stand-in of Minecraft's BlockPos for this project: an immutable block position and the box iterations the mod uses.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }
    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        return m_121976_(Math.min(a.m_123341_(), b.m_123341_()), Math.min(a.m_123342_(), b.m_123342_()), Math.min(a.m_123343_(), b.m_123343_()),
                Math.max(a.m_123341_(), b.m_123341_()), Math.max(a.m_123342_(), b.m_123342_()), Math.max(a.m_123343_(), b.m_123343_()));
    }

    /**
     * Visits x fastest, then z, then y, in a list of new positions; Minecraft goes x, y, z,
     * reusing one mutable position.
     */
    public static Iterable<BlockPos> m_121976_(int x0, int y0, int z0, int x1, int y1, int z1) {
        List<BlockPos> list = new ArrayList<>();
        for (int y = y0; y <= y1; y++)
            for (int z = z0; z <= z1; z++)
                for (int x = x0; x <= x1; x++) list.add(new BlockPos(x, y, z));
        return list;
    }
}
