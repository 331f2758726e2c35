// Stand-in of Minecraft's MobEffectsPredicate for this project: the effects an entity must have.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectsPredicate {
    private final Set<MobEffect> effects = new LinkedHashSet<>();

    public static MobEffectsPredicate m_56552_() { return new MobEffectsPredicate(); }

    public MobEffectsPredicate m_56553_(MobEffect pEffect) {
        effects.add(pEffect);
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        // Writes an empty object for each effect, since this stub, unlike Minecraft, keeps no
        // amplifier or duration limits.
        for (MobEffect effect : effects) json.add(String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(effect)), new JsonObject());
        return json;
    }
}
