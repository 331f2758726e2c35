// Stand-in of Minecraft's ServerLevelAccessor for this project: a server-side level accessor, given to spawn setup.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
