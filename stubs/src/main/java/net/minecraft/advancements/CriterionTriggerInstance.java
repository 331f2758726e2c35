// Stand-in of Minecraft's CriterionTriggerInstance for this project: one condition of an advancement, naming its trigger.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
}
