// Stand-in of Minecraft's Structure for this project: a structure, named only through registry keys.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
