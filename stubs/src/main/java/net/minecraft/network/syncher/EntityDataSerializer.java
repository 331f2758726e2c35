// Stand-in of Minecraft's EntityDataSerializer for this project: a marker for the type of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> m_135021_(int id) { return new EntityDataAccessor<>(id, this); }
}
