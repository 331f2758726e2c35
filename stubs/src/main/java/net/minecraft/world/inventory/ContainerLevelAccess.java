// Stand-in of Minecraft's ContainerLevelAccess for this project: the level and position behind a menu.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback);

    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback) { return function.apply(level, pos); }
        };
    }
}
