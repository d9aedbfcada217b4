// Stand-in for Minecraft's CampfireCookingRecipe: one input item cooks into a result.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record CampfireCookingRecipe(Item input, ItemStack result, int cookingTime) implements Recipe<SingleRecipeInput> {
    @Override public boolean matches(SingleRecipeInput input, Level level) { return input.item().is(this.input); }

    public ItemStack assemble(SingleRecipeInput input) { return result.copy(); }
}
