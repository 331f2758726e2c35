// Stand-in of Minecraft's CriterionTriggerInstance for this project: one condition of an advancement, naming its trigger, with its conditions as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();
    default JsonObject toJson() { return new JsonObject(); }
}
