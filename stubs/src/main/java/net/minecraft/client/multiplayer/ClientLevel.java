// Stand-in of Minecraft's ClientLevel for this project: the client side's own level (f_46443_ true).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
