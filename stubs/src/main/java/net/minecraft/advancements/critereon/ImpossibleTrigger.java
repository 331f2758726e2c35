// Stand-in of Minecraft's ImpossibleTrigger for this project: a criterion that is never met.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class ImpossibleTrigger {
    public static class TriggerInstance implements CriterionTriggerInstance {
        @Override
        public ResourceLocation m_7294_() { return new ResourceLocation("impossible"); }
    }
}
