/*
 * Defers registration of the ritual table's block entity type under the resurrected namespace,
 * tying RitualTableBlockEntity's constructor to the RITUAL_TABLE block from BlockRegistry.
 */
package net.weltania.resurrected.registry;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;

public class BlockEntityRegistry {

	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "resurrected");

	/**
	 * The supplier calls BlockRegistry.RITUAL_TABLE.get() when it runs, so the block must already
	 * be registered by then; m_58966_ is given null.
	 */
	public static final RegistryObject<BlockEntityType<RitualTableBlockEntity>> RITUAL_TABLE = BLOCK_ENTITIES.register("ritual_table", () -> BlockEntityType.Builder.m_155273_(RitualTableBlockEntity::new, BlockRegistry.RITUAL_TABLE.get()).m_58966_(null));

}
