// Stand-in of Forge's TickEvent for this project: the start or end of a tick; PlayerTickEvent names the ticking player.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public final Phase phase;

    public TickEvent(Phase pPhase) { this.phase = pPhase; }

    public enum Phase { START, END }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase pPhase, Player pPlayer) {
            super(pPhase);
            this.player = pPlayer;
        }
    }
}
