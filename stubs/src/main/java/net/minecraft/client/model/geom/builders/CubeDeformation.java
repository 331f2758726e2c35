// Stand-in of Minecraft's CubeDeformation for this project: how much a cube grows on each side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {

    public CubeDeformation(float grow) {}
}
