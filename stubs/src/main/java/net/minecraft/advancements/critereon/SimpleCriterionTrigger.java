// Stand-in of Minecraft's SimpleCriterionTrigger for this project: firing it for a player is recorded in CriteriaTriggers.FIRED.
package net.minecraft.advancements.critereon;

import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
    protected abstract T m_7214_(JsonObject pJson, ContextAwarePredicate pPlayer, DeserializationContext pContext);

    protected void m_66234_(ServerPlayer pPlayer, Predicate<T> pTest) {
        CriteriaTriggers.FIRED.add(new CriteriaTriggers.Fired(pPlayer, m_7295_()));
    }
}
