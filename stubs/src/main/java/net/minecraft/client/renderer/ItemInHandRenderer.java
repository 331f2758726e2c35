// Stand-in of Minecraft's ItemInHandRenderer for this project: the held-item renderer handed to layers; draws nothing.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
