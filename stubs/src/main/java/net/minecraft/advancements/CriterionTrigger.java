// Stand-in of Minecraft's CriterionTrigger for this project: a trigger known by its id.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    ResourceLocation m_7295_();
}
