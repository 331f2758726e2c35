// Stand-in of Minecraft's SynchedEntityData for this project: an entity's synced values, with change notification.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id = -1;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) id = Math.max(id, LAST_IDS.getOrDefault(c, -1));
        // There is no upper bound here, whereas the game throws once an id passes 254.
        LAST_IDS.put(clazz, ++id);
        return serializer.m_135021_(id);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_());
        values.put(key.m_135015_(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Unknown data key " + key);
        return (T) values.get(key.m_135015_());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        Object old = m_135370_(key);
        if (!java.util.Objects.equals(old, value)) {
            values.put(key.m_135015_(), value);
            // Nothing is marked dirty for syncing, unlike the game, and only the entity hears of
            // the change.
            entity.m_7350_(key);
        }
    }
}
