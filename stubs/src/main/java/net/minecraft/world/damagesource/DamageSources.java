// Stand-in of Minecraft's DamageSources for this project: makes the damage sources of common hits.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Built from bare keys; the game's DamageSources looks its types up through a registry access.
 */
public class DamageSources {
    private static final ResourceKey<DamageType> MOB_ATTACK = DamageTypes.key("mob_attack");
    private static final ResourceKey<DamageType> INDIRECT_MAGIC = DamageTypes.key("indirect_magic");

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob, mob); }
    public DamageSource m_269104_(Entity source, Entity indirectSource) { return new DamageSource(INDIRECT_MAGIC, source, indirectSource); }
    public DamageSource m_268989_() { return new DamageSource(DamageTypes.f_268671_, null, null); }
}
