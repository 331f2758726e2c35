// Stand-in of Minecraft's EntityDataAccessor for this project: the id of one synced value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; }
    public int m_135015_() { return id; }
    @Override public boolean equals(Object o) { return o instanceof EntityDataAccessor<?> a && a.id == id; }
    @Override public int hashCode() { return id; }
    @Override public String toString() { return "<entity data: " + id + ">"; }
}
