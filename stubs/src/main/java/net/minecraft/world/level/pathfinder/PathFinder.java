// Stand-in of Minecraft's PathFinder for this project: a navigation's own node evaluator, asked about the blocks a straight path crosses.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.world.level.BlockGetter;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) { this.nodeEvaluator = nodeEvaluator; }

    public List<Node> open(BlockGetter level, List<Node> line) {
        for (int i = 0; i < line.size(); i++) {
            Node node = line.get(i);
            if (nodeEvaluator.m_8086_(level, node.f_77271_, node.f_77272_, node.f_77273_) != BlockPathTypes.OPEN) return line.subList(0, i);
        }
        return line;
    }
}
