// Stand-in of Minecraft's MapColor for this project: a map colour by its id.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283818_ = new MapColor(1);

    public final int id;

    public MapColor(int id) { this.id = id; }
}
