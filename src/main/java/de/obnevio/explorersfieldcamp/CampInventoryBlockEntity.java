/*
 * One block entity class serves two blocks, and the chopping flag set at construction picks
 * everything that differs between them: the registered entity type, a 2- or 8-slot inventory, the
 * display name, the menu that opens and the rule for which items a slot accepts. The item list and
 * the chop cooldown are saved and loaded together, and loading rebuilds the list at
 * getContainerSize() before filling it. The static tick turns one log in slot 0 into planks in
 * slot 1 through LogToPlanks.forLog, then counts the cooldown down before the next conversion.
 */
package de.obnevio.explorersfieldcamp;

import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class CampInventoryBlockEntity extends BaseContainerBlockEntity implements ExtendedMenuProvider<BlockPos> {
    /**
     * Fixed for the entity's lifetime, so the size chosen in the constructor and the size returned
     * by getContainerSize() always match.
     */
    private final boolean chopping;
    private NonNullList<ItemStack> items;
    /**
     * Ticks left before the next conversion; zero means ready, and the value is persisted under
     * "ChopCooldown".
     */
    private int cooldown;

    CampInventoryBlockEntity(BlockPos pos, BlockState state, boolean chopping) {
        super(chopping ? ExplorersFieldCamp.CHOP_ENTITY : ExplorersFieldCamp.BARREL_ENTITY, pos, state);
        this.chopping = chopping;
        this.items = NonNullList.withSize(chopping ? 2 : 8, ItemStack.EMPTY);
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable(chopping ? "block.explorersfieldcamp.chopping_block" : "block.explorersfieldcamp.expedition_barrel");
    }

    @Override
    public int getContainerSize() {
        return chopping ? 2 : 8;
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // && binds tighter than ||, so the barrel accepts any item in any slot. The chopping block
        // accepts only items that LogToPlanks maps to planks, and only in slot 0, which keeps slot
        // 1 output-only for this check.
        return !chopping || slot == 0 && LogToPlanks.forLog(stack) != null;
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, items);
        output.putInt("ChopCooldown", cooldown);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A fresh list means slots missing from the saved data end up empty instead of keeping
        // their old contents.
        items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(input, items);
        // A missing key gives 0, so the entity is ready to convert at once.
        cooldown = input.getIntOr("ChopCooldown", 0);
    }

    @Override protected AbstractContainerMenu createMenu(int syncId, Inventory inventory) { return new CampMenu(syncId, inventory, this, chopping); }
    @Override public BlockPos getScreenOpeningData(ServerPlayer player) { return worldPosition; }

    // Turns one log from slot 0 into eight planks in slot 1, then waits 20 ticks.
    public static void tick(Level level, BlockPos pos, BlockState state, CampInventoryBlockEntity entity) {
        if (entity.cooldown > 0) {
            // The entity is marked changed when the count reaches zero so the saved cooldown does
            // not stay above zero; the return skips the conversion for this tick either way.
            if (--entity.cooldown == 0) entity.setChanged();
            return;
        }
        ItemStack input = entity.items.get(0);
        Item planks = LogToPlanks.forLog(input);
        if (planks == null) return;
        ItemStack output = entity.items.get(1);
        // Output must be empty, or already the same planks with room for 8 more: with a max stack
        // of 64 the limit is 56, so a count of 56 passes and 57 skips.
        if (!output.isEmpty() && (!output.is(planks) || output.getCount() > output.getMaxStackSize() - 8)) return;
        input.shrink(1);
        // An emptied stack is swapped for the shared EMPTY instance.
        if (input.isEmpty()) entity.items.set(0, ItemStack.EMPTY);
        // An empty stack cannot be grown into a new item type, so a fresh stack of 8 is created
        // instead.
        if (output.isEmpty()) entity.items.set(1, new ItemStack(planks, 8));
        else output.grow(8);
        entity.cooldown = 20;
        entity.setChanged();
    }
}
