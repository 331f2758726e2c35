// Stand-in of Forge's ModelBuilder for this project: a generated model (parent and textures, each texture checked to exist).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelBuilder extends ModelFile {
    private final ExistingFileHelper existingFileHelper;
    private ResourceLocation parent;
    private final Map<String, String> textures = new LinkedHashMap<>();

    public ModelBuilder(ResourceLocation pLocation, ExistingFileHelper pFileHelper) {
        super(pLocation);
        this.existingFileHelper = pFileHelper;
    }

    public ModelBuilder parent(ResourceLocation pParent) { this.parent = pParent; return this; }

    public ModelBuilder texture(String pKey, ResourceLocation pTexture) {
        if (!existingFileHelper.exists(pTexture, "textures", ".png")) throw new IllegalArgumentException("Texture " + pTexture + " does not exist in any known resource pack");
        textures.put(pKey, pTexture.toString());
        return this;
    }

    /**
     * Only parent and textures are written; Forge's builder also writes elements, display
     * transforms and its other set properties.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return json;
    }
}
