// Stand-in of Forge's ModelProvider for this project: models of one folder (block or item), written to assets/<ns>/models/.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    public ModelProvider(PackOutput pOutput, String pModid, String pFolder, ExistingFileHelper pFileHelper) {
        this.output = pOutput;
        this.modid = pModid;
        this.folder = pFolder;
        this.existingFileHelper = pFileHelper;
    }

    protected void registerModels() {}

    public ModelBuilder getBuilder(String pPath) {
        // Forge adds the folder to any path without a slash, namespaced or not, and leaves slashed
        // paths alone; here only a colon skips it. Generated models aren't tracked with the file
        // helper, so they can't then serve as existing parents.
        ResourceLocation id = pPath.contains(":") ? new ResourceLocation(pPath) : new ResourceLocation(modid, folder + "/" + pPath);
        return generatedModels.computeIfAbsent(id, loc -> new ModelBuilder(loc, existingFileHelper));
    }

    public ModelBuilder withExistingParent(String pName, ResourceLocation pParent) {
        if (!existingFileHelper.exists(pParent, "models", ".json")) throw new IllegalStateException("Model " + pParent + " does not exist");
        return getBuilder(pName).parent(pParent);
    }

    public ModelBuilder cubeAll(String pName, ResourceLocation pTexture) {
        return withExistingParent(pName, new ResourceLocation("block/cube_all")).texture("all", pTexture);
    }

    public ModelBuilder cubeBottomTop(String pName, ResourceLocation pSide, ResourceLocation pBottom, ResourceLocation pTop) {
        return withExistingParent(pName, new ResourceLocation("block/cube_bottom_top")).texture("side", pSide).texture("bottom", pBottom).texture("top", pTop);
    }

    public CompletableFuture<?> save(CachedOutput pOutput) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        generatedModels.forEach((id, model) -> writes.add(DataProvider.m_253162_(pOutput, model.toJson(), output.file("assets", id, "models"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput pOutput) {
        generatedModels.clear();
        registerModels();
        return save(pOutput);
    }

    @Override
    public String m_6055_() { return "Models (" + folder + "): " + modid; }
}
