/*
 * Defines one kind of advancement trigger per resource location, with no conditions of its own
 * beyond the player predicate that the base class reads. Code fires it for a player through
 * trigger, or through triggerForEntity for any entity. When it fires, every listening instance
 * passes the test.
 */
package net.weltania.resurrected.common.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ModCriteriaTrigger extends SimpleCriterionTrigger<ModCriteriaTrigger.Instance> {
    private final ResourceLocation resourceLocation;

    public ModCriteriaTrigger(ResourceLocation resourceLocation) {
        this.resourceLocation = resourceLocation;
    }

    public void trigger(ServerPlayer pPlayer) {
        // The test accepts every instance, so only the player predicate can keep an advancement
        // from being granted.
        m_66234_(pPlayer, trigger -> true);
    }

    @Override
    public ResourceLocation m_7295_() {
        return resourceLocation;
    }

    public void triggerForEntity(Entity entity) {
        // Entities that are not ServerPlayer are ignored, so callers can pass any entity without
        // checking it first.
        if (entity instanceof ServerPlayer player) {
            this.trigger(player);
        }
    }

    @Override
    protected Instance m_7214_(JsonObject pJson, ContextAwarePredicate pPredicate, DeserializationContext pDeserializationContext) {
        // Fields in the JSON other than the predicate are not read, and every instance carries
        // this trigger's own location.
        return new Instance(resourceLocation, pPredicate);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(ResourceLocation pCriterion, ContextAwarePredicate pPlayer) {
            super(pCriterion, pPlayer);
        }
    }
}
