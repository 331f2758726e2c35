// Stand-in of Minecraft's LootPoolSingletonContainer for this project: the builder of an entry that gives one thing, with its weight.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        public int weight = 1;

        @SuppressWarnings("unchecked")
        public T m_79707_(int weight) { this.weight = weight; return (T) this; }
    }
}
