// Stand-in of the Refraction API's Vec3Helper for this project: whether an entity moves horizontally.
package net.refractionapi.refraction.vec3;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Vec3Helper {
    public static boolean isEntityMoving(Entity pEntity) {
        Vec3 motion = pEntity.m_20184_();
        return motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_ > 1.0E-7;
    }
}
