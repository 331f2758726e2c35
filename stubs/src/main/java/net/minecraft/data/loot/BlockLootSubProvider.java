// Stand-in of Minecraft's BlockLootSubProvider for this project: the loot table of each block, keyed by <ns>:blocks/<path>.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();

    /**
     * Both arguments are ignored in this stub; the game's class keeps them and uses the first to
     * leave explosion conditions off those items.
     */
    protected BlockLootSubProvider(Set<Item> pExplosionResistant, FeatureFlagSet pEnabledFeatures) {}

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    /**
     * Unlike the game's version, the table built here gets no survives-explosion condition.
     */
    protected void m_245724_(Block pBlock) {
        m_247577_(pBlock, LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0f)).m_79076_(LootItem.m_79579_(pBlock))));
    }

    protected void m_247577_(Block pBlock, LootTable.Builder pTable) { tables.put(tableId(pBlock), pTable); }

    private static ResourceLocation tableId(Block pBlock) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(pBlock);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> pOutput) {
        tables.clear();
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            LootTable.Builder table = tables.remove(id);
            if (table == null) throw new IllegalStateException("Missing loot table '" + id + "'");
            pOutput.accept(id, table);
        }
        if (!tables.isEmpty()) throw new IllegalStateException("Loot tables created for unknown blocks: " + tables.keySet());
    }
}
