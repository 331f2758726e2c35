// Stand-in of Forge's IForgeRegistry for this project: the registry calls that the mod and the stand-in make.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public interface IForgeRegistry<V> {
    void register(String pName, V pValue);
    ResourceLocation getKey(V pValue);
    V getValue(ResourceLocation pName);
    Collection<V> getValues();
    ITagManager<V> tags();
}
