// Stand-in of Minecraft's GoalSelector for this project: goals by priority; each tick stops, starts and ticks them, one goal per control flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);
    private final EnumSet<Goal.Flag> disabled = EnumSet.noneOf(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) { entries.add(new Entry(priority, goal)); }
    public void m_25360_(Goal.Flag flag, boolean enabled) { if (enabled) disabled.remove(flag); else disabled.add(flag); }

    public void tick() {
        for (Entry e : entries) {
            if (e.running && (!e.goal.m_8045_() || blocked(e))) stop(e);
        }
        for (Entry e : entries) {
            if (e.running || blocked(e) || !canTakeFlags(e) || !e.goal.m_8036_()) continue;
            for (Goal.Flag flag : e.goal.m_7684_()) {
                Entry holder = locks.get(flag);
                if (holder != null) stop(holder);
                locks.put(flag, e);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : entries) {
            if (e.running) e.goal.m_8037_();
        }
    }

    private boolean blocked(Entry e) {
        for (Goal.Flag flag : e.goal.m_7684_()) if (disabled.contains(flag)) return true;
        return false;
    }

    private boolean canTakeFlags(Entry e) {
        for (Goal.Flag flag : e.goal.m_7684_()) {
            Entry holder = locks.get(flag);
            // A running goal here always gives way to a goal with a smaller priority number, while
            // Minecraft replaces only goals that are interruptable.
            if (holder != null && holder.priority <= e.priority) return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        locks.values().removeIf(holder -> holder == e);
        e.goal.m_8041_();
    }

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
}
