// Stand-in of Forge's Dist for this project: the two sides a mod can be loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
