// Stand-in of Mojang's RenderSystem for this project: render state calls that draw nothing here.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShaderTexture(int slot, ResourceLocation texture) {
    }
}
