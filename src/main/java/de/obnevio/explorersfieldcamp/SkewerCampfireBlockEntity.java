/*
 * Holds the contents of a campfire that either roasts up to four single items on skewers or, once
 * a kettle is attached, stews three ingredients into one stew. Interaction methods change the
 * slots and then call changed(), which marks the entity dirty and sends a block update whose
 * packet carries the full saved data to clients. The server tick advances whichever mode the
 * HAS_KETTLE state selects. The two modes exclude each other: a kettle attaches only to an empty
 * grill, and skewer food is refused while a kettle is present.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class SkewerCampfireBlockEntity extends BlockEntity {
    /**
     * Ticks a skewer slot needs before its item becomes the recipe result; at 20 ticks per second
     * that is 10 seconds.
     */
    public static final int COOK_TICKS = 200;

    /**
     * Skewer slots. progress and cooked are parallel arrays indexed by the same slot number, so
     * all three must keep size 4 together.
     */
    private final NonNullList<ItemStack> food = NonNullList.withSize(4, ItemStack.EMPTY);
    private final int[] progress = new int[4];
    private final boolean[] cooked = new boolean[4];
    /**
     * Kettle contents, one item per slot; the stew only cooks while all three are filled.
     */
    private final NonNullList<ItemStack> ingredients = NonNullList.withSize(3, ItemStack.EMPTY);
    /**
     * Ticks the full kettle has cooked; reset to 0 whenever the ingredient set changes, and the
     * stew is ready at 400.
     */
    private int potProgress;
    private boolean potReady;

    public SkewerCampfireBlockEntity(BlockPos pos, BlockState state) {
        super(ExplorersFieldCamp.FIRE_ENTITY, pos, state);
    }

    public NonNullList<ItemStack> food() {
        return food;
    }

    /**
     * Refuses when a kettle is already attached or any skewer slot is occupied, since tick ignores
     * skewers while the kettle is on. The kettle is a block-state flag, so setting it re-renders
     * the block, and changed() then pushes the entity data.
     */
    public boolean attachKettle() {
        if (level == null
                || getBlockState().getValue(SkewerCampfireBlock.HAS_KETTLE)
                || food.stream().anyMatch(stack -> !stack.isEmpty())) {
            return false;
        }
        level.setBlock(worldPosition, getBlockState().setValue(SkewerCampfireBlock.HAS_KETTLE, true), Block.UPDATE_ALL);
        changed();
        return true;
    }

    public boolean potReady() {
        return potReady;
    }

    /**
     * Kettle ingredients are a fixed item list, unlike skewer food, which is checked against
     * campfire recipes.
     */
    public static boolean isIngredient(ItemStack stack) {
        return stack.is(Items.CARROT)
                || stack.is(Items.POTATO)
                || stack.is(Items.BROWN_MUSHROOM)
                || stack.is(Items.RED_MUSHROOM)
                || stack.is(Items.RABBIT)
                || stack.is(Items.BEEF)
                || stack.is(Items.PORKCHOP)
                || stack.is(Items.CHICKEN)
                || stack.is(Items.MUTTON);
    }

    /**
     * The check needs the server's recipe access, so on a client level it answers false even for
     * valid food.
     */
    public static boolean isCampfireFood(Level level, ItemStack stack) {
        return level instanceof ServerLevel server && recipe(server, stack) != null;
    }

    /**
     * Copies one item into the first free kettle slot; the caller's stack is not shrunk here.
     * Fails without a kettle, for a non-ingredient, once the stew is ready, or when all three
     * slots are full.
     */
    public boolean addIngredient(ItemStack stack) {
        if (level == null
                || !getBlockState().getValue(SkewerCampfireBlock.HAS_KETTLE)
                || !isIngredient(stack)
                || potReady) {
            return false;
        }
        for (int i = 0; i < ingredients.size(); i++) {
            if (ingredients.get(i).isEmpty()) {
                ingredients.set(i, stack.copyWithCount(1));
                potProgress = 0;
                updatePotSurface();
                changed();
                return true;
            }
        }
        return false;
    }

    /**
     * Only a ready pot yields stew: the ingredients are consumed, the pot resets, and one stew
     * item is returned. Otherwise EMPTY is returned and nothing changes.
     */
    public ItemStack serveStew() {
        if (!potReady) {
            return ItemStack.EMPTY;
        }
        for (int i = 0; i < ingredients.size(); i++) {
            ingredients.set(i, ItemStack.EMPTY);
        }
        potProgress = 0;
        potReady = false;
        updatePotSurface();
        changed();
        return new ItemStack(ExplorersFieldCamp.EXPEDITION_STEW);
    }

    /**
     * Works last-in-first-out: the highest filled ingredient slot comes back first, and the kettle
     * itself is returned only once it is empty. A ready stew blocks both, so it has to be served
     * first.
     */
    public ItemStack removeLastIngredientOrKettle() {
        if (level == null || potReady) {
            return ItemStack.EMPTY;
        }
        for (int i = ingredients.size() - 1; i >= 0; i--) {
            if (!ingredients.get(i).isEmpty()) {
                ItemStack removed = ingredients.get(i);
                ingredients.set(i, ItemStack.EMPTY);
                potProgress = 0;
                updatePotSurface();
                changed();
                return removed;
            }
        }
        // With no ingredients left, clearing HAS_KETTLE puts the block back into skewer mode.
        if (getBlockState().getValue(SkewerCampfireBlock.HAS_KETTLE)) {
            level.setBlock(worldPosition, getBlockState().setValue(SkewerCampfireBlock.HAS_KETTLE, false), Block.UPDATE_ALL);
            return new ItemStack(ExplorersFieldCamp.CAMP_KETTLE);
        }
        return ItemStack.EMPTY;
    }

    /**
     * Sets POT_FILLED only when it differs from whether any ingredient is present, so no block
     * update is sent when nothing visible changed.
     */
    private void updatePotSurface() {
        if (level == null) {
            return;
        }
        boolean filled = ingredients.stream().anyMatch(stack -> !stack.isEmpty());
        if (getBlockState().getValue(SkewerCampfireBlock.POT_FILLED) != filled) {
            level.setBlock(worldPosition, getBlockState().setValue(SkewerCampfireBlock.POT_FILLED, filled), Block.UPDATE_ALL);
        }
    }

    /**
     * Skewer food must have a campfire cooking recipe looked up on the server, so the call fails
     * on a client level, while a kettle is attached, or when all four slots are full. One item is
     * copied in, and that slot's progress and cooked flag are reset.
     */
    public boolean add(ItemStack stack) {
        if (!(level instanceof ServerLevel server) || getBlockState().getValue(SkewerCampfireBlock.HAS_KETTLE) || recipe(server, stack) == null) {
            return false;
        }
        for (int i = 0; i < food.size(); i++) {
            if (food.get(i).isEmpty()) {
                food.set(i, stack.copyWithCount(1));
                progress[i] = 0;
                cooked[i] = false;
                changed();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whatever the slot holds, raw or already cooked, and empties it; an out-of-range or
     * empty slot gives EMPTY.
     */
    public ItemStack take(int slot) {
        if (slot < 0 || slot >= food.size() || food.get(slot).isEmpty()) {
            return ItemStack.EMPTY;
        }
        ItemStack result = food.get(slot);
        food.set(slot, ItemStack.EMPTY);
        progress[slot] = 0;
        cooked[slot] = false;
        changed();
        return result;
    }

    /**
     * Marks the entity for saving and sends a block update so clients receive the data from
     * getUpdatePacket.
     */
    private void changed() {
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * Returns the first campfire cooking recipe matching the single item, or null when there is
     * none.
     */
    private static CampfireCookingRecipe recipe(ServerLevel level, ItemStack stack) {
        return level.recipeAccess().getRecipeFor(RecipeType.CAMPFIRE_COOKING, new SingleRecipeInput(stack), level)
                .map(RecipeHolder::value)
                .orElse(null);
    }

    /**
     * Runs on the server each tick; in kettle mode skewers are not advanced at all. Example for
     * the pot: with three ingredients in, potProgress rises by one per tick, and the stew is ready
     * at 400, after which counting stops.
     */
    public static void tick(ServerLevel level, BlockPos pos, BlockState state, SkewerCampfireBlockEntity fire) {
        if (state.getValue(SkewerCampfireBlock.HAS_KETTLE)) {
            if (!fire.potReady && fire.ingredients.stream().allMatch(stack -> !stack.isEmpty())) {
                fire.potProgress++;
                if (fire.potProgress >= 400) {
                    fire.potReady = true;
                    fire.changed();
                } else if (level.getGameTime() % 20L == 0L) {
                    fire.setChanged();
                }
            }
            return;
        }
        boolean changed = false;
        boolean cooking = false;
        for (int i = 0; i < fire.food.size(); i++) {
            ItemStack stack = fire.food.get(i);
            // Cooked slots are skipped, so a result is not cooked again even if it has a campfire
            // recipe of its own.
            if (stack.isEmpty() || fire.cooked[i]) {
                continue;
            }
            CampfireCookingRecipe recipe = recipe(level, stack);
            // Items without a recipe stay put and don't count as cooking.
            if (recipe == null) {
                continue;
            }
            cooking = true;
            fire.progress[i]++;
            // Example: an item added at progress 0 is replaced by the recipe's result on its 200th
            // increment.
            if (fire.progress[i] >= COOK_TICKS) {
                fire.food.set(i, recipe.assemble(new SingleRecipeInput(stack)));
                fire.cooked[i] = true;
                changed = true;
            }
        }
        // One full sync covers every slot that finished this tick. Otherwise, while anything is
        // still cooking, the entity is only marked dirty every 20 ticks.
        if (changed) {
            fire.changed();
        } else if (cooking && level.getGameTime() % 20L == 0L) {
            fire.setChanged();
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, food);
        // Pot items share this loop with the four skewer slots, hence the bound check against the
        // three ingredient slots. Empty ingredients are not written and load back as EMPTY.
        for (int i = 0; i < food.size(); i++) {
            output.putInt("Progress" + i, progress[i]);
            output.putBoolean("Cooked" + i, cooked[i]);
            if (i < ingredients.size() && !ingredients.get(i).isEmpty()) {
                output.store("PotItem" + i, ItemStack.CODEC, ingredients.get(i));
            }
        }
        output.putInt("PotProgress", potProgress);
        output.putBoolean("PotReady", potReady);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Skewer slots are emptied first, so the list starts blank before the saved stacks are
        // read into it.
        for (int i = 0; i < food.size(); i++) {
            food.set(i, ItemStack.EMPTY);
        }
        ContainerHelper.loadAllItems(input, food);
        for (int i = 0; i < food.size(); i++) {
            // Absent keys fall back to 0 and false, which loads those slots as fresh and uncooked.
            progress[i] = input.getIntOr("Progress" + i, 0);
            cooked[i] = input.getBooleanOr("Cooked" + i, false);
        }
        for (int i = 0; i < ingredients.size(); i++) {
            ingredients.set(i, input.read("PotItem" + i, ItemStack.CODEC).orElse(ItemStack.EMPTY));
        }
        potProgress = input.getIntOr("PotProgress", 0);
        potReady = input.getBooleanOr("PotReady", false);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /**
     * The client receives the whole saved state, including progress and pot data, not just the
     * item slots.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Drops items only on the server. Skewer food drops slightly lower than the kettle
        // contents and the kettle item. Both lists are then cleared, so the entity no longer holds
        // what it spilled.
        if (level != null && !level.isClientSide()) {
            for (ItemStack stack : food) {
                if (!stack.isEmpty()) {
                    Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.25, pos.getZ() + 0.5, stack);
                }
            }
            for (ItemStack stack : ingredients) {
                if (!stack.isEmpty()) {
                    Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.35, pos.getZ() + 0.5, stack);
                }
            }
            if (state.getValue(SkewerCampfireBlock.HAS_KETTLE)) {
                Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.35, pos.getZ() + 0.5, new ItemStack(ExplorersFieldCamp.CAMP_KETTLE));
            }
            for (int i = 0; i < food.size(); i++) {
                food.set(i, ItemStack.EMPTY);
            }
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, ItemStack.EMPTY);
            }
        }
        super.preRemoveSideEffects(pos, state);
    }
}
