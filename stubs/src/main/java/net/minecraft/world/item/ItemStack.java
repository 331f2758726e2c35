// Stand-in of Minecraft's ItemStack for this project: an item with a count, damage and an optional tag.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41773_() { return damage; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); }
    public boolean m_204117_(TagKey<Item> tagKey) { return ForgeRegistries.ITEMS.tags().getTag(tagKey).contains(m_41720_()); }
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike the game, damage is also taken on the client, and Unbreaking is not rolled to
        // skip points of damage.
        if (m_41720_().m_41462_() <= 0 || entity instanceof Player player && player.m_7500_()) return;
        damage += amount;
        if (damage >= m_41720_().m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()) && Objects.equals(a.tag, b.tag); }

    public ItemStack m_41620_(int amount) {
        if (m_41619_()) return f_41583_;
        ItemStack part = m_41777_();
        part.count = Math.min(amount, m_41613_());
        m_41774_(part.count);
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /**
     * The game writes Count as a byte and keeps damage inside tag; here Count is an int and Damage
     * sits beside it, so saved stacks differ from the game's.
     */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128405_("Count", m_41613_());
        if (damage > 0) out.m_128405_("Damage", damage);
        if (tag != null) out.m_128365_("tag", tag);
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag");
        return stack;
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_() + (tag == null ? "" : " " + tag); }
}
