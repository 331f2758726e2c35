// Stand-in of Forge's ModelFile for this project: a model named by its location.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ModelFile {
    protected final ResourceLocation location;

    public ModelFile(ResourceLocation pLocation) { this.location = pLocation; }

    public ResourceLocation getLocation() { return location; }
}
