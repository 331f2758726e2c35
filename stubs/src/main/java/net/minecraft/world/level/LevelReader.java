// Stand-in of Minecraft's LevelReader for this project: a readable level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
