// Stand-in of Forge's PartEntity for this project: a part of a multipart entity, in its parent's level.
package net.minecraftforge.entity;

import net.minecraft.world.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity {
    public PartEntity(T parent) {
        super(parent.m_6095_(), parent.m_9236_());
    }
}
