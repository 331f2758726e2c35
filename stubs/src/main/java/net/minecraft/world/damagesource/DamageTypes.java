// Stand-in of Minecraft's DamageTypes for this project: the keys of the damage types the mod tells apart.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> f_268464_ = key("player_attack");
    ResourceKey<DamageType> f_268566_ = key("arrow");
    ResourceKey<DamageType> f_268612_ = key("in_wall");
    ResourceKey<DamageType> f_268671_ = key("fall");

    static ResourceKey<DamageType> key(String name) {
        return ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("damage_type")), new ResourceLocation(name));
    }
}
