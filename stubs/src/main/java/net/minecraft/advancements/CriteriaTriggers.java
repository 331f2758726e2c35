// Stand-in of Minecraft's CriteriaTriggers for this project: the registered triggers and every firing of one, for tests to read.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class CriteriaTriggers {
    public static final Map<ResourceLocation, CriterionTrigger<?>> TRIGGERS = new HashMap<>();
    public static final List<Fired> FIRED = new ArrayList<>();

    public record Fired(ServerPlayer player, ResourceLocation trigger) {}

    public static <T extends CriterionTrigger<?>> T m_10595_(T pTrigger) {
        if (TRIGGERS.put(pTrigger.m_7295_(), pTrigger) != null) throw new IllegalArgumentException("Duplicate criterion id " + pTrigger.m_7295_());
        return pTrigger;
    }
}
