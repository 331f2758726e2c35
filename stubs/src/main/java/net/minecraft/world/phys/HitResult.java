// Stand-in of Minecraft's HitResult for this project: where a look or a shot landed.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 f_82445_;

    protected HitResult(Vec3 location) { this.f_82445_ = location; }
}
