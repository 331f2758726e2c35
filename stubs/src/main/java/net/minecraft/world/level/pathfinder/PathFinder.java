// Stand-in of Minecraft's PathFinder for this project: holds the node evaluator a navigation builds its paths with.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    private final NodeEvaluator nodeEvaluator;

    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) { this.nodeEvaluator = nodeEvaluator; }
}
