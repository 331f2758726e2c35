/*
 * Declares the mod's blocks in a deferred register under the resurrected namespace; each supplier
 * builds its block only when Forge runs block registration. Four blocks set their m_60913_ values,
 * sound, map color and m_60999_ explicitly, while the marked, chiseled and brick variants copy
 * FOSSIL_BLOCK's properties through m_60926_, and the last two of those replace only the sound.
 * The ritual table and summon anchor share identical settings and differ only in their block
 * class.
 */
package net.weltania.resurrected.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.block.FossilBlock;
import net.weltania.resurrected.common.block.RitualTableBlock;
import net.weltania.resurrected.common.block.SummonAnchorBlock;

public class BlockRegistry {

	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "resurrected");
	
	/**
	 * The two floats given to m_60913_ vary per block: 1.5 and 6.0 here, 2.0 and 6.0 for the
	 * fossil block, and 5.0 and 1200.0 for the ritual table and summon anchor.
	 */
	public static final RegistryObject<Block> FOSSILIZED_STONE = BLOCKS.register("fossilized_stone", () -> new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_).m_284180_(MapColor.f_283818_).m_60999_()));
	
	public static final RegistryObject<Block> FOSSIL_BLOCK = BLOCKS.register("fossil_block", () -> new FossilBlock(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_56724_).m_284180_(MapColor.f_283818_).m_60999_()));
	
	/**
	 * FOSSIL_BLOCK.get() runs inside the supplier, not when the class loads, so FOSSIL_BLOCK must
	 * already be built when this supplier runs; it is declared above for that reason.
	 */
	public static final RegistryObject<Block> MARKED_FOSSIL_BLOCK = BLOCKS.register("marked_fossil_block", () -> new Block(BlockBehaviour.Properties.m_60926_(FOSSIL_BLOCK.get())));
	
	/**
	 * Same copied properties as the marked block, with the sound swapped for f_154678_; the brick
	 * below does the same.
	 */
	public static final RegistryObject<Block> CHISELED_FOSSIL = BLOCKS.register("chiseled_fossil", () -> new Block(BlockBehaviour.Properties.m_60926_(FOSSIL_BLOCK.get()).m_60918_(SoundType.f_154678_)));
	
	public static final RegistryObject<Block> FOSSIL_BRICK = BLOCKS.register("fossil_brick", () -> new Block(BlockBehaviour.Properties.m_60926_(FOSSIL_BLOCK.get()).m_60918_(SoundType.f_154678_)));
		
	public static final RegistryObject<Block> RITUAL_TABLE = BLOCKS.register("ritual_table", () -> new RitualTableBlock(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56742_).m_284180_(MapColor.f_283818_).m_60999_()));
	
	public static final RegistryObject<Block> SUMMON_ANCHOR = BLOCKS.register("summon_anchor", () -> new SummonAnchorBlock(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56742_).m_284180_(MapColor.f_283818_).m_60999_()));
}
