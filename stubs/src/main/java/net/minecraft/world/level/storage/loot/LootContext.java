// Stand-in of Minecraft's LootContext for this project: which entity a loot condition looks at.
package net.minecraft.world.level.storage.loot;

public class LootContext {
    public enum EntityTarget {
        THIS("this");

        public final String name;

        EntityTarget(String name) { this.name = name; }
    }
}
