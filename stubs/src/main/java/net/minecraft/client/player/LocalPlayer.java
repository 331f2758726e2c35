// Stand-in of Minecraft's LocalPlayer for this project: the player on the client side, living in the client level.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }
}
