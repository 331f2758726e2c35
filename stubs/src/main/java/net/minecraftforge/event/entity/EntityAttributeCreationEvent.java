// Stand-in of Forge's EntityAttributeCreationEvent for this project: mods put the attribute set of each of their living entity types.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new HashMap<>();

    public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() { return map; }

    public void put(EntityType<? extends LivingEntity> pType, AttributeSupplier pAttributes) {
        if (map.put(pType, pAttributes) != null) throw new IllegalStateException("Duplicate attributes for " + pType);
    }
}
