// Stand-in of Forge's ForgeRegistries for this project: the registries that the mod registers into or reads.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds eight registries, fewer than Forge's ForgeRegistries, which also exposes others such as
 * fluids, biomes and recipe serializers.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(Registries.f_256747_);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(Registries.f_256913_);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(key("mob_effect"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(key("sound_event"));
    public static final IForgeRegistry<Potion> POTIONS = ForgeRegistry.of(key("potion"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Registries.f_256939_);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = ForgeRegistry.of(key("block_entity_type"));
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = ForgeRegistry.of(key("menu"));

    private static <T> ResourceKey<Registry<T>> key(String pName) { return ResourceKey.m_135788_(new ResourceLocation(pName)); }
}
