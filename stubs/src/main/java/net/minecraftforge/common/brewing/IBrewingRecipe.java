// Stand-in of Forge's IBrewingRecipe for this project: one brewing stand recipe.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
    ItemStack getOutput(ItemStack pInput, ItemStack pIngredient);
}
