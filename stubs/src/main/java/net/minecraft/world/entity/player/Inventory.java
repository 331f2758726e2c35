// Stand-in of Minecraft's Inventory for this project: a player's 36 item slots and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    /**
     * The game counts armor and offhand slots too, 41 in all; this stub gives 36.
     */
    @Override public int m_6643_() { return f_35974_.size(); }
    @Override public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
    @Override public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
}
