// Stand-in of Forge's FluidType for this project: the kind of fluid an entity is in.
package net.minecraftforge.fluids;

public class FluidType {
}
