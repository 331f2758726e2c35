// Stand-in of Forge's ExistingFileHelper for this project: tells the data run whether a texture, model or sound file exists on the classpath; the vanilla game's own files (minecraft namespace), which the stand-in does not ship, count as present.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation pId, String pFolder, String pSuffix) {
        if (pId.m_135827_().equals("minecraft")) return true;
        String file = "assets/" + pId.m_135827_() + "/" + pFolder + "/" + pId.m_135815_() + pSuffix;
        return ExistingFileHelper.class.getClassLoader().getResource(file) != null;
    }
}
