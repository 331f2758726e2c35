// Stand-in of Minecraft's AbstractContainerMenu for this project: a menu's slots, its validity check and stack moving between slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * containerId is dropped here, while the game keeps it as the menu's id.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> m_6772_() { return menuType; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.m_7993_();
                if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(in, stack)) {
                    int n = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
                    if (n > 0) {
                        in.m_41764_(in.m_41613_() + n);
                        stack.m_41774_(n);
                        slot.m_6654_();
                        moved = true;
                    }
                } else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
