// Stand-in of Minecraft's LootPoolEntryContainer for this project: the builder base of loot pool entries.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
    }
}
