// Stand-in of Forge's BrewingRecipe for this project: input and reagent ingredients giving a copy of a fixed output.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * getOutput gives a copy of the fixed output only if both stacks pass their ingredients, else
 * ItemStack.f_41583_.
 */
public class BrewingRecipe implements IBrewingRecipe {
    private final Ingredient input;
    private final Ingredient ingredient;
    private final ItemStack output;

    public BrewingRecipe(Ingredient pInput, Ingredient pIngredient, ItemStack pOutput) {
        this.input = pInput;
        this.ingredient = pIngredient;
        this.output = pOutput;
    }

    @Override
    public String toString() { return input + " + " + ingredient + " -> " + output; }

    public boolean isInput(ItemStack pInput) { return input.test(pInput); }

    public boolean isIngredient(ItemStack pIngredient) { return ingredient.test(pIngredient); }

    @Override
    public ItemStack getOutput(ItemStack pInput, ItemStack pIngredient) {
        return isInput(pInput) && isIngredient(pIngredient) ? output.m_41777_() : ItemStack.f_41583_;
    }
}
