// Stand-in of Minecraft's LootTable for this project: the builder of a loot table, holding its pools for the data run to write.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    public static Builder m_79147_() { return new Builder(); }

    public static class Builder {
        public final List<LootPool.Builder> pools = new ArrayList<>();

        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool); return this; }
    }
}
