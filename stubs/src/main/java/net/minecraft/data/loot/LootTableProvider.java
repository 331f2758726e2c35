// Stand-in of Minecraft's LootTableProvider for this project: gathers the loot tables of its sub-providers and writes data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput pOutput, Set<ResourceLocation> pRequiredTables, List<SubProviderEntry> pSubProviders) {
        this.output = pOutput;
        this.requiredTables = pRequiredTables;
        this.subProviders = pSubProviders;
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().m_245126_((id, table) -> {
                if (tables.put(id, table(table, entry.paramSet())) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        }
        // A missing required table throws here at once, whereas the game's provider collects it as
        // a validation problem before failing. This stub never validates the tables' contents,
        // which the game does.
        for (ResourceLocation id : requiredTables) {
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing built-in table: " + id);
        }
        List<CompletableFuture<?>> writes = new ArrayList<>();
        tables.forEach((id, json) -> writes.add(DataProvider.m_253162_(pOutput, json, output.file("data", id, "loot_tables"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Loot Tables"; }

    private static JsonObject table(LootTable.Builder pTable, LootContextParamSet pParams) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + pParams.name());
        JsonArray pools = new JsonArray();
        for (LootPool.Builder pool : pTable.pools) {
            JsonObject poolJson = new JsonObject();
            poolJson.add("rolls", number(pool.rolls));
            JsonArray entries = new JsonArray();
            for (LootPoolEntryContainer.Builder<?> entry : pool.entries) {
                // Only item entries can be written here, and any other kind throws, where the
                // game's serializer handles every registered kind.
                if (!(entry instanceof LootItem.Builder item)) throw new IllegalStateException("Unsupported loot entry " + entry);
                JsonObject entryJson = new JsonObject();
                entryJson.addProperty("type", "minecraft:item");
                entryJson.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(item.item)));
                if (item.weight != 1) entryJson.addProperty("weight", item.weight);
                entries.add(entryJson);
            }
            poolJson.add("entries", entries);
            if (!pool.conditions.isEmpty()) {
                JsonArray conditions = new JsonArray();
                for (LootItemCondition.Builder condition : pool.conditions) {
                    if (!(condition instanceof LootItemEntityPropertyCondition.Builder property)) throw new IllegalStateException("Unsupported loot condition " + condition);
                    JsonObject conditionJson = new JsonObject();
                    conditionJson.addProperty("condition", "minecraft:entity_properties");
                    conditionJson.addProperty("entity", property.target().name);
                    conditionJson.add("predicate", property.predicate().toJson());
                    conditions.add(conditionJson);
                }
                poolJson.add("conditions", conditions);
            }
            pools.add(poolJson);
        }
        json.add("pools", pools);
        return json;
    }

    private static JsonElement number(NumberProvider pNumber) {
        if (pNumber instanceof ConstantValue constant) return new JsonPrimitive(constant.value());
        // Any number provider other than a constant or uniform one fails here with a
        // ClassCastException, whereas the game writes every kind.
        UniformGenerator uniform = (UniformGenerator) pNumber;
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", uniform.min());
        json.addProperty("max", uniform.max());
        return json;
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {}
}
