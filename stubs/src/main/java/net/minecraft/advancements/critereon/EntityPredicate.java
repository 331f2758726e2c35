// Stand-in of Minecraft's EntityPredicate for this project: conditions on an entity, built through its Builder.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

public class EntityPredicate {
    public static class Builder {
        private MobEffectsPredicate effects;

        public static Builder m_36633_() { return new Builder(); }

        public Builder m_36652_(MobEffectsPredicate pEffects) { this.effects = pEffects; return this; }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (effects != null) json.add("effects", effects.toJson());
            return json;
        }
    }
}
