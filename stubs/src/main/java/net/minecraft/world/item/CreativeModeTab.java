// Stand-in of Minecraft's CreativeModeTab for this project: a tab's icon and the items it lists (each once, as the game refuses a second listing).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final Supplier<ItemStack> icon;
    public final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) { this.icon = builder.icon; this.generator = builder.generator; }

    public static Builder builder() { return new Builder(); }

    public List<ItemStack> m_260957_() {
        List<ItemStack> items = new ArrayList<>();
        generator.m_257865_(new ItemDisplayParameters(), item -> {
            // Entries clash by item alone here, even with different tags, while the game compares
            // item and tag.
            if (items.stream().anyMatch(stack -> stack.m_41720_() == item.m_5456_())) throw new IllegalStateException("Item listed twice in a creative tab: " + item);
            items.add(new ItemStack(item));
        });
        return items;
    }

    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator;

        /**
         * The title is ignored, unlike the game, which shows it on the tab.
         */
        public Builder m_257941_(Component title) { return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(ItemLike item);
    }

    public static class ItemDisplayParameters {
    }
}
