// Stand-in of Minecraft's MultiBufferSource for this project: where renderers would get vertex buffers; nothing is drawn here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
