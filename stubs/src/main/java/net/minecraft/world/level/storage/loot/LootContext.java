// Stand-in of Minecraft's LootContext for this project: which entity a loot condition looks at.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public enum EntityTarget {
        THIS("this"), KILLER("killer"), DIRECT_KILLER("direct_killer"), KILLER_PLAYER("killer_player");

        public final String name;

        EntityTarget(String name) { this.name = name; }
    }
}
