// Stand-in of Minecraft's AbstractCriterionTriggerInstance for this project: a criterion with its trigger id and player condition.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance implements CriterionTriggerInstance {
    private final ResourceLocation criterion;
    private final ContextAwarePredicate player;

    public AbstractCriterionTriggerInstance(ResourceLocation pCriterion, ContextAwarePredicate pPlayer) {
        this.criterion = pCriterion;
        this.player = pPlayer;
    }

    @Override
    public ResourceLocation m_7294_() { return criterion; }
}
