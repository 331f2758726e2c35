package net.weltania.resurrected.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.weltania.resurrected.datagen.loot.ModBlockLootProvider;

/**
 * Loot tables of the mod. Only block loot tables are generated, by ModBlockLootProvider.
 */
public class ModLootProvider {

    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootProvider::new, LootContextParamSets.f_81421_)
        ));
    }
}
