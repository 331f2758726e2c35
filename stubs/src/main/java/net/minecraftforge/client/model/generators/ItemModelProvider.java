// Stand-in of Forge's ItemModelProvider for this project: the item models of a mod.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider {
    public ItemModelProvider(PackOutput pOutput, String pModid, ExistingFileHelper pFileHelper) {
        super(pOutput, pModid, "item", pFileHelper);
    }

    @Override
    protected abstract void registerModels();
}
