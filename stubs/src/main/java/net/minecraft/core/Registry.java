// Stand-in of Minecraft's Registry for this project: the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
