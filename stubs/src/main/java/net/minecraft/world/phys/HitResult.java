// Stand-in of Minecraft's HitResult for this project: the base of a look or shot result.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected HitResult(Vec3 location) {}
}
