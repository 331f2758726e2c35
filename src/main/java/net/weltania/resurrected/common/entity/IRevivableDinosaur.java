/*
 * Contract that links a revivable mob to its fossil item and, by default, names it from its
 * m_7755_ text.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public interface IRevivableDinosaur {

    Item getDinosaurFossil();

    default String getDinosaurName(LivingEntity entity) {return entity.m_7755_().getString();}

}
