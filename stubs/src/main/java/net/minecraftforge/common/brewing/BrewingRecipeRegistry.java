// Stand-in of Forge's BrewingRecipeRegistry for this project: the added brewing recipes and the output they give.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class BrewingRecipeRegistry {
    /**
     * The list starts empty; Forge's registry also holds the vanilla brewing recipe from the
     * start.
     */
    private static final List<IBrewingRecipe> recipes = new ArrayList<>();

    public static boolean addRecipe(IBrewingRecipe pRecipe) { return recipes.add(pRecipe); }

    public static List<IBrewingRecipe> getRecipes() { return Collections.unmodifiableList(recipes); }

    /**
     * Forge returns empty at once for an empty ingredient or an input whose count is not one; this
     * stub asks every recipe whatever the stacks.
     */
    public static ItemStack getOutput(ItemStack pInput, ItemStack pIngredient) {
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(pInput, pIngredient);
            if (!output.m_41619_()) return output;
        }
        return ItemStack.f_41583_;
    }
}
