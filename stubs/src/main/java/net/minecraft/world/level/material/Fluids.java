// Stand-in of Minecraft's Fluids for this project: the vanilla fluids the mod names.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76193_ = new Fluid();
}
