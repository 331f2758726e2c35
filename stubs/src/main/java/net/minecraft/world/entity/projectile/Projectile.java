// Stand-in of Minecraft's Projectile for this project: an entity with an owner that can be shot in a direction.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }
    /**
     * The inaccuracy argument is ignored, so shots fly straight, while the game adds a random
     * spread scaled by it.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0) return;
        Vec3 v = new Vec3(x / len * velocity, y / len * velocity, z / len * velocity);
        m_20256_(v);
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, h)));
    }
}
