// Stand-in of Minecraft's Advancement for this project: id, parent, display and criteria, built by data generation and written as JSON.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Turns the held parent, display and criteria into advancement JSON; unlike Minecraft's
 * Advancement this one carries no rewards, and its Builder offers no requirement strategy, so
 * toJson always makes each criterion a requirement of its own, as Minecraft's default AND strategy
 * does.
 */
public class Advancement {
    private final ResourceLocation id;
    @Nullable private final Advancement parent;
    @Nullable private final DisplayInfo display;
    private final Map<String, CriterionTriggerInstance> criteria;

    Advancement(ResourceLocation pId, @Nullable Advancement pParent, @Nullable DisplayInfo pDisplay, Map<String, CriterionTriggerInstance> pCriteria) {
        this.id = pId;
        this.parent = pParent;
        this.display = pDisplay;
        this.criteria = pCriteria;
    }

    public ResourceLocation m_138327_() { return id; }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.id.toString());
        if (display != null) {
            JsonObject shown = new JsonObject();
            JsonObject icon = new JsonObject();
            icon.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(display.icon.m_41720_())));
            CompoundTag saved = display.icon.m_41739_(new CompoundTag());
            if (saved.m_128441_("tag")) icon.addProperty("nbt", saved.m_128469_("tag").toString());
            shown.add("icon", icon);
            shown.add("title", ((MutableComponent) display.title).toJson());
            shown.add("description", ((MutableComponent) display.description).toJson());
            shown.addProperty("frame", display.frame.name().toLowerCase());
            if (display.background != null) shown.addProperty("background", display.background.toString());
            shown.addProperty("show_toast", display.showToast);
            shown.addProperty("announce_to_chat", display.announceChat);
            shown.addProperty("hidden", display.hidden);
            json.add("display", shown);
        }
        JsonObject conditions = new JsonObject();
        JsonArray requirements = new JsonArray();
        criteria.forEach((name, criterion) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("trigger", criterion.m_7294_().toString());
            JsonObject body = criterion.toJson();
            if (body.size() > 0) entry.add("conditions", body);
            conditions.add(name, entry);
            JsonArray any = new JsonArray();
            any.add(name);
            requirements.add(any);
        });
        json.add("criteria", conditions);
        json.add("requirements", requirements);
        return json;
    }

    public static class Builder {
        @Nullable private Advancement parent;
        @Nullable private DisplayInfo display;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

        public static Builder m_138353_() { return new Builder(); }

        public Builder m_138398_(Advancement pParent) { this.parent = pParent; return this; }

        public Builder m_138358_(DisplayInfo pDisplay) { this.display = pDisplay; return this; }

        public Builder m_138386_(String pKey, CriterionTriggerInstance pCriterion) {
            if (criteria.put(pKey, pCriterion) != null) throw new IllegalArgumentException("Duplicate criterion " + pKey);
            return this;
        }

        public Advancement save(Consumer<Advancement> pSaver, ResourceLocation pId, ExistingFileHelper pFileHelper) {
            Advancement advancement = new Advancement(pId, parent, display, new LinkedHashMap<>(criteria));
            pSaver.accept(advancement);
            return advancement;
        }
    }
}
