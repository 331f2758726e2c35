/*
 * Supplies do-nothing defaults for a book-screen hook and a fossil-toast hook.
 */
package net.weltania.resurrected.util;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CommonProxy {
	public void openBookGUI(){}
	public void showFossilToast(ItemStack stack, Level level){}
}
