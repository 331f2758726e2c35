// Stand-in of Minecraft's AvoidEntityGoal for this project: runs away from the nearest entity of a class that passes the predicate.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    protected T f_25016_;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    private final TargetingConditions conditions;
    private Vec3 fleeTo;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> avoidPredicate) {
        this.f_25015_ = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.conditions = TargetingConditions.m_148352_().m_26883_(maxDist).m_26888_(avoidPredicate);
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        this.f_25016_ = this.f_25015_.m_9236_().m_45963_(this.avoidClass, this.conditions, this.f_25015_, this.f_25015_.m_20185_(), this.f_25015_.m_20186_(), this.f_25015_.m_20189_(), this.f_25015_.m_20191_().m_82377_(this.maxDist, 3.0D, this.maxDist));
        if (this.f_25016_ == null) return false;
        this.fleeTo = DefaultRandomPos.m_148407_(this.f_25015_, 16, 7, this.f_25016_.m_20182_());
        // Any flee point is accepted here, while Minecraft also rejects points nearer the avoided
        // entity than the mob and needs a path to the point.
        return this.fleeTo != null;
    }

    public boolean m_8045_() { return !this.f_25015_.m_21573_().m_26571_(); }
    public void m_8056_() { this.f_25015_.m_21573_().m_26519_(this.fleeTo.f_82479_, this.fleeTo.f_82480_, this.fleeTo.f_82481_, this.walkSpeedModifier); }
    public void m_8041_() { this.f_25016_ = null; }

    public void m_8037_() {
        boolean close = this.f_25015_.m_20275_(this.f_25016_.m_20185_(), this.f_25016_.m_20186_(), this.f_25016_.m_20189_()) < 49.0D;
        this.f_25015_.m_21573_().m_26517_(close ? this.sprintSpeedModifier : this.walkSpeedModifier);
    }
}
