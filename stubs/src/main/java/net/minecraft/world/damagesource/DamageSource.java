// Stand-in of Minecraft's DamageSource for this project: the type of a hit and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
    public Entity m_7639_() { return causingEntity; }
}
