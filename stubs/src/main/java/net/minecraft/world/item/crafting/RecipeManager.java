// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class RecipeManager {
    private final List<RecipeHolder<CampfireCookingRecipe>> campfire = new ArrayList<>();

    /**
     * Minecraft's loads recipes from data packs; this one holds only these nine campfire recipes,
     * each taking 600 ticks.
     */
    public RecipeManager() {
        Item[][] pairs = {{Items.BEEF, Items.COOKED_BEEF}, {Items.PORKCHOP, Items.COOKED_PORKCHOP}, {Items.MUTTON, Items.COOKED_MUTTON},
                {Items.CHICKEN, Items.COOKED_CHICKEN}, {Items.RABBIT, Items.COOKED_RABBIT}, {Items.COD, Items.COOKED_COD},
                {Items.SALMON, Items.COOKED_SALMON}, {Items.POTATO, Items.BAKED_POTATO}, {Items.KELP, Items.DRIED_KELP}};
        for (Item[] pair : pairs) {
            campfire.add(new RecipeHolder<>(pair[1] + "_from_campfire_cooking", new CampfireCookingRecipe(pair[0], new ItemStack(pair[1]), 600)));
        }
    }

    @SuppressWarnings("unchecked")
    public <I, T> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        if (type != RecipeType.CAMPFIRE_COOKING) return Optional.empty();
        return campfire.stream().filter(r -> r.value().matches((SingleRecipeInput) input, level)).findFirst().map(r -> (RecipeHolder<T>) r);
    }
}
