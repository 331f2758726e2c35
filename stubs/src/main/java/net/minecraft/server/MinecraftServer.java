// Stand-in of Minecraft's MinecraftServer for this project: the server that its levels belong to, with the overworld that the first of them is.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer(ServerLevel pOverworld) { this.overworld = pOverworld; }
    public ServerLevel m_129783_() { return overworld; }
}
