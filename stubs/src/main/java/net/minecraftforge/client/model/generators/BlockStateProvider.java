// Stand-in of Forge's BlockStateProvider for this project: blockstates plus their block and item models, written under assets/<ns>/.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Collects blockstates and block and item models while registerStatesAndModels runs inside
 * m_213708_, which first clears the state map and both model providers so a rerun starts empty,
 * then writes each blockstate and both providers' models and returns one future joining all
 * writes.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ModelProvider blockModels;
    private final ModelProvider itemModels;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput pOutput, String pModid, ExistingFileHelper pFileHelper) {
        this.output = pOutput;
        this.modid = pModid;
        this.blockModels = new ModelProvider(pOutput, pModid, "block", pFileHelper);
        this.itemModels = new ModelProvider(pOutput, pModid, "item", pFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider models() { return blockModels; }

    public ModelFile cubeAll(Block pBlock) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(pBlock);
        return blockModels.cubeAll(id.m_135815_(), new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_()));
    }

    public void simpleBlockWithItem(Block pBlock, ModelFile pModel) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(pBlock);
        JsonObject model = new JsonObject();
        model.addProperty("model", pModel.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", model);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        states.put(id, state);
        itemModels.getBuilder(id.m_135815_()).parent(pModel.getLocation());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        states.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((id, state) -> writes.add(DataProvider.m_253162_(pOutput, state, output.file("assets", id, "blockstates"))));
        writes.add(blockModels.save(pOutput));
        writes.add(itemModels.save(pOutput));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() { return "Block States: " + modid; }
}
