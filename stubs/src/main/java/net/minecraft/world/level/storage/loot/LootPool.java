// Stand-in of Minecraft's LootPool for this project: the builder of a loot pool, holding its rolls, entries and conditions.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        public NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        /**
         * Entries and conditions stay as builders in public lists; Minecraft's pool builder builds
         * each one as it is added and keeps them private.
         */
        public final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        public final List<LootItemCondition.Builder> conditions = new ArrayList<>();

        public Builder m_165133_(NumberProvider rolls) { this.rolls = rolls; return this; }
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry); return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { conditions.add(condition); return this; }
    }
}
