// Stand-in of Forge's IBrewingRecipe for this project: one brewing stand recipe.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
    boolean isInput(ItemStack pInput);
    boolean isIngredient(ItemStack pIngredient);
    ItemStack getOutput(ItemStack pInput, ItemStack pIngredient);
}
