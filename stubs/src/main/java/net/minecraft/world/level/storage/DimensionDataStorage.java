// Stand-in of Minecraft's DimensionDataStorage for this project: a level's saved data by name, loaded from and saved to CompoundTags kept in memory.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    public final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> pSaved) { this.saved = pSaved; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> saved.containsKey(n) ? loader.apply(saved.get(n)) : factory.get());
    }

    public void m_78151_() {
        cache.forEach((name, data) -> {
            if (!data.m_77764_()) return;
            saved.put(name, data.m_7176_(new CompoundTag()));
            data.m_77760_(false);
        });
    }
}
