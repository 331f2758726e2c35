// Stand-in of Minecraft's ServerLevel for this project: the server side's level and its saved data; a level built on the tags saved by another loads that world again, one built on a server is another dimension of that server's world.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final DimensionDataStorage dataStorage;
    private final MinecraftServer server;

    public ServerLevel() { this(new HashMap<>()); }
    public ServerLevel(Map<String, CompoundTag> pSavedData) { super(false); this.dataStorage = new DimensionDataStorage(pSavedData); this.server = new MinecraftServer(this); }
    public ServerLevel(MinecraftServer pServer) { super(false); this.dataStorage = new DimensionDataStorage(new HashMap<>()); this.server = pServer; }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
}
