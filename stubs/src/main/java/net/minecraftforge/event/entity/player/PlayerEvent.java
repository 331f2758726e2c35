// Stand-in of Forge's PlayerEvent for this project: an event about a player; PlayerLoggedInEvent is posted when one joins.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    private final Player player;

    public PlayerEvent(Player pPlayer) { this.player = pPlayer; }

    public Player getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player pPlayer) { super(pPlayer); }
    }
}
