// Stand-in of Minecraft's ServerLevel for this project: the server side's level and its saved data.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel() { super(false); }
    public DimensionDataStorage m_8895_() { return dataStorage; }
}
