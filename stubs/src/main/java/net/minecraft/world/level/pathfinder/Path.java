// Stand-in of Minecraft's Path for this project: a list of nodes and the index of the next one to reach.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private int nextNodeIndex;

    public Path(List<Node> nodes, BlockPos target, boolean reached) { this.nodes = nodes; }

    public void m_77374_() { ++this.nextNodeIndex; }
    public boolean m_77392_() { return nextNodeIndex >= nodes.size(); }
    public int m_77398_() { return nodes.size(); }
    public int m_77399_() { return nextNodeIndex; }

    public Vec3 m_77382_(Entity entity, int index) {
        Node node = nodes.get(index);
        return new Vec3(node.f_77271_ + 0.5D, node.f_77272_, node.f_77273_ + 0.5D);
    }
}
