// Stand-in of Minecraft's PostChain for this project: a loaded post-process shader.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class PostChain {

    public PostChain(ResourceLocation location) {}

}
