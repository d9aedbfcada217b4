// Stand-in for Minecraft's CampfireCookingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record CampfireCookingRecipe(Item input, ItemStack result, int cookingTime) {
    public boolean matches(SingleRecipeInput input, Level level) { return input.item().is(this.input); }

    public ItemStack assemble(SingleRecipeInput input) { return result.copy(); }
}
