// Stand-in of Minecraft's PostChain for this project: a loaded post-process shader, known by its id.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class PostChain {
    private final String name;

    public PostChain(ResourceLocation location) { this.name = location.toString(); }

}
