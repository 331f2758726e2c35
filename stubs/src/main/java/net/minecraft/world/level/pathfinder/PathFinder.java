// Stand-in of Minecraft's PathFinder for this project: holds the node evaluator that a navigation is made with (paths here are straight lines and do not ask it).
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) { this.nodeEvaluator = nodeEvaluator; }
}
