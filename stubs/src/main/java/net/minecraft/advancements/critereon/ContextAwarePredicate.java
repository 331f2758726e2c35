// Stand-in of Minecraft's ContextAwarePredicate for this project: the player condition of a criterion (only "any" is used).
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
    public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate();
}
