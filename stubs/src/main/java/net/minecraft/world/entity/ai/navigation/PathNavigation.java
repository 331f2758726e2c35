// Stand-in of Minecraft's PathNavigation for this project: straight-line paths, one node per block, ending before the first block that the node evaluator a subclass gives does not find open; each tick hands the next node to the mob's move control.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected Path f_26496_;
    protected double f_26497_;
    protected float f_26505_ = 0.5F;
    protected NodeEvaluator f_26508_;
    private final PathFinder pathFinder;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.pathFinder = this.m_5532_(512);
    }

    /**
     * Minecraft makes this abstract, and each navigation builds its own path finder, while this
     * base version returns null, so no node is filtered unless a subclass overrides it.
     */
    protected PathFinder m_5532_(int maxVisitedNodes) {
        this.f_26508_ = new WalkNodeEvaluator();
        return null;
    }

    public void m_7008_(boolean canFloat) { this.f_26508_.m_77358_(canFloat); }
    public void m_26517_(double speed) { this.f_26497_ = speed; }
    public boolean m_26571_() { return this.f_26496_ == null || this.f_26496_.m_77392_(); }
    public void m_26573_() { this.f_26496_ = null; }
    public boolean m_5624_(Entity entity, double speed) { return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }

    /**
     * Lays out a straight line of one node per block toward the goal, instead of searching around
     * obstacles as Minecraft does.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        double sx = this.f_26494_.m_20185_(), sy = this.f_26494_.m_20186_(), sz = this.f_26494_.m_20189_();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(this.f_26494_.m_20275_(x, y, z))));
        List<Node> nodes = new ArrayList<>();
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            nodes.add(new Node((int) Math.floor(sx + (x - sx) * t), (int) Math.floor(sy + (y - sy) * t), (int) Math.floor(sz + (z - sz) * t)));
        }
        if (this.pathFinder != null) nodes = this.pathFinder.open(this.f_26494_.m_9236_(), nodes);
        this.f_26496_ = new Path(nodes, new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), true);
        this.f_26497_ = speed;
        return !nodes.isEmpty();
    }

    public void m_7638_() {
        if (this.m_26571_()) return;
        this.m_7636_();
        if (this.m_26571_()) return;
        Vec3 next = this.f_26496_.m_77382_(this.f_26494_, this.f_26496_.m_77399_());
        this.f_26494_.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, this.f_26497_);
    }

    protected void m_7636_() {
        this.f_26505_ = Math.max(0.5F, this.f_26494_.m_20205_() / 2.0F);
        Vec3 next = this.f_26496_.m_77382_(this.f_26494_, this.f_26496_.m_77399_());
        if (Math.abs(this.f_26494_.m_20185_() - next.f_82479_) < this.f_26505_ && Math.abs(this.f_26494_.m_20189_() - next.f_82481_) < this.f_26505_ && Math.abs(this.f_26494_.m_20186_() - next.f_82480_) < 1.0D) {
            this.f_26496_.m_77374_();
        }
    }
}
