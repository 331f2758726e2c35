// Stand-in of Minecraft's PackOutput for this project: the folder a data run writes its resource pack into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path pRoot) { this.root = pRoot; }


    public Path file(String pType, ResourceLocation pId, String pKind) {
        return root.resolve(pType).resolve(pId.m_135827_()).resolve(pKind).resolve(pId.m_135815_() + ".json");
    }
}
