package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The machine slots come first (2 on the chopping block, 8 in the barrel), then the player's 27
 * inventory and 9 hotbar slots. CampScreen relies on that order and on the positions below.
 */
public final class CampMenu extends AbstractContainerMenu {
    private final Container container;
    private final boolean chopping;
    private final int machineSlots;

    public CampMenu(int syncId, Inventory inventory, Container container, boolean chopping) {
        super(chopping ? ExplorersFieldCamp.CHOP_MENU : ExplorersFieldCamp.BARREL_MENU, syncId);
        this.container = container;
        this.chopping = chopping;
        this.machineSlots = chopping ? 2 : 8;
        if (chopping) {
            // Input and output sit under their labels, which CampScreen centres at x 51 and 133.
            addSlot(new MachineSlot(container, 0, 43, 48));
            addSlot(new MachineSlot(container, 1, 125, 48));
        } else {
            // One row of 8 in the middle of the upper panel, below the slots label.
            for (int i = 0; i < 8; i++) {
                addSlot(new MachineSlot(container, i, 21 + i * 18, 52));
            }
        }
        // The player panel starts at y 81 with its label at y 86; 3 rows, then the hotbar.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(inventory, 9 + row * 9 + column, 12 + column * 18, 98 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(inventory, column, 12 + column * 18, 156));
        }
    }

    /**
     * The client's menu holds an empty container of the right size; the server fills in its
     * contents.
     */
    public static CampMenu client(int syncId, Inventory inventory, BlockPos pos, boolean chopping) {
        return new CampMenu(syncId, inventory, new SimpleContainer(chopping ? 2 : 8), chopping);
    }

    public boolean isChopping() {
        return chopping;
    }

    /**
     * Moves a machine stack into the player's inventory, or a player stack into the machine
     * slots that accept it. Returns EMPTY when nothing could move.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < machineSlots
                ? moveItemStackTo(stack, machineSlots, slots.size(), true)
                : moveItemStackTo(stack, 0, machineSlots, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    /**
     * Takes only what the container allows in that slot.
     */
    private static final class MachineSlot extends Slot {
        MachineSlot(Container container, int slot, int x, int y) {
            super(container, slot, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return container.canPlaceItem(getContainerSlot(), stack);
        }
    }
}
