/*
 * Builds the block loot tables for this mod's data generation. The overridden generation method
 * gives six blocks a table through the base class's one-argument helper. It gives the fossilized
 * stone block a hand-built table with two pools, using the two private helpers for the constant
 * roll count and for weighted item entries. The known-blocks list ties the generated tables to
 * every entry in BlockRegistry.BLOCKS.
 */
package net.weltania.resurrected.datagen.loot;

import java.util.Set;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.MobEffectsPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.ItemRegistry;

public class ModBlockLootProvider extends BlockLootSubProvider {

    public ModBlockLootProvider() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_245724_(BlockRegistry.FOSSIL_BLOCK.get());
        this.m_245724_(BlockRegistry.MARKED_FOSSIL_BLOCK.get());
        this.m_245724_(BlockRegistry.CHISELED_FOSSIL.get());
        this.m_245724_(BlockRegistry.FOSSIL_BRICK.get());

        this.m_245724_(BlockRegistry.RITUAL_TABLE.get());
        this.m_245724_(BlockRegistry.SUMMON_ANCHOR.get());

        // First pool: the roll count is drawn uniformly from 2 to 7, and each roll picks one entry
        // by weight out of a total of 66 (20+20+20+5+1). Each of the first three fossils therefore
        // has a 20/66 (about 30%) chance per roll, Carnotaurus 5/66 (about 7.6%) and Tyrannosaurus
        // rex 1/66 (about 1.5%). Second pool: one roll with weights 15 and 10, giving 60%
        // Carnotaurus and 40% Tyrannosaurus rex. It runs only when the THIS entity matches the
        // mob-effect predicate, so without that effect only the first pool drops.
        m_247577_(BlockRegistry.FOSSILIZED_STONE.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(2.0f, 7.0f))
                        .m_79076_(addItem(ItemRegistry.DALLASAURUS_FOSSIL.get(), 20))
                        .m_79076_(addItem(ItemRegistry.DIMORPHODON_FOSSIL.get(), 20))
                        .m_79076_(addItem(ItemRegistry.SAURICHTHYS_FOSSIL.get(), 20))
                        .m_79076_(addItem(ItemRegistry.CARNOTAURUS_FOSSIL.get(), 5))
                        .m_79076_(addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get(), 1))
                )
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(one())
                        .m_79076_(addItem(ItemRegistry.CARNOTAURUS_FOSSIL.get(), 15))
                        .m_79076_(addItem(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get(), 10))
                        .m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, EntityPredicate.Builder.m_36633_()
                                .m_36652_(MobEffectsPredicate.m_56552_().m_56553_(MobEffects.f_19621_)))))
        );
    }

    /**
     * Constant roll count of 1.0, used by the second pool of the fossilized stone table.
     */
    private NumberProvider one() {
        return ConstantValue.m_165692_(1.0f);
    }

    /**
     * Wraps an item as a pool entry with the given weight; a weight only counts relative to the
     * other entries in the same pool.
     */
    private LootPoolEntryContainer.Builder<?> addItem(Item item, int weight) {
        return LootItem.m_79579_(item).m_79707_(weight);
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The base class checks the generated tables against this list, so each block registered
        // in BlockRegistry.BLOCKS needs a table in the generation method above. Entries are
        // resolved with get(), so the registry must be filled before this runs.
        return BlockRegistry.BLOCKS.getEntries().stream().map(RegistryObject::get).toList();
    }
}
