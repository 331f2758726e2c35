// Stand-in of Minecraft's Font for this project: the client font passed to text drawing; measures and draws nothing.
package net.minecraft.client.gui;

public class Font {
}
