// Stand-in of Minecraft's EntityDimensions for this project: an entity's width and height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
    public final float f_20377_;
    public final float f_20378_;

    /**
     * The fixed flag is ignored; the game keeps it so scaling leaves a fixed size alone.
     */
    public EntityDimensions(float width, float height, boolean fixed) { this.f_20377_ = width; this.f_20378_ = height; }
    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }
    public AABB m_20393_(double x, double y, double z) {
        double r = f_20377_ / 2.0;
        return new AABB(x - r, y, z - r, x + r, y + f_20378_, z + r);
    }
}
