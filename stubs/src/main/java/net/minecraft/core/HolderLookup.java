// Stand-in of Minecraft's HolderLookup for this project: only the Provider type that data providers receive.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
