// Stand-in of Minecraft's MapColor for this project: a map colour.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283818_ = new MapColor(1);

    public MapColor(int id) {}
}
