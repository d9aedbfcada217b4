package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Up to four raw meats or fish, one per rod, each drying on its own into dried_meat or
 * dried_fish.
 */
public final class DryingRackBlockEntity extends BlockEntity {
    /**
     * 1200 ticks is one minute at 20 ticks per second.
     */
    public static final int DRY_TICKS = 1200;

    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);
    private final int[] progress = new int[4];

    public DryingRackBlockEntity(BlockPos pos, BlockState state) {
        super(ExplorersFieldCamp.RACK_ENTITY, pos, state);
    }

    public NonNullList<ItemStack> items() {
        return items;
    }

    /**
     * null for anything that does not dry, including what has already dried.
     */
    static Item driedResult(ItemStack stack) {
        if (stack.is(Items.BEEF) || stack.is(Items.PORKCHOP) || stack.is(Items.MUTTON) || stack.is(Items.CHICKEN) || stack.is(Items.RABBIT)) {
            return ExplorersFieldCamp.DRIED_MEAT;
        }
        if (stack.is(Items.COD) || stack.is(Items.SALMON)) {
            return ExplorersFieldCamp.DRIED_FISH;
        }
        return null;
    }

    /**
     * Stores one item on the first free rod; checking that it dries and shrinking the player's
     * stack are left to the caller.
     */
    boolean hang(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copyWithCount(1));
                progress[i] = 0;
                changed();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the item on the highest occupied rod, dried or not, or EMPTY when all are free.
     */
    ItemStack takeLast() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!items.get(i).isEmpty()) {
                ItemStack taken = items.get(i);
                items.set(i, ItemStack.EMPTY);
                progress[i] = 0;
                changed();
                return taken;
            }
        }
        return ItemStack.EMPTY;
    }

    /**
     * Like the skewer campfire, saves every 20 game ticks while drying and sends the client an
     * update only when an item has dried.
     */
    public static void tick(ServerLevel level, BlockPos pos, BlockState state, DryingRackBlockEntity rack) {
        boolean dried = false;
        boolean drying = false;
        for (int i = 0; i < rack.items.size(); i++) {
            Item result = driedResult(rack.items.get(i));
            if (result == null) {
                continue;
            }
            drying = true;
            if (++rack.progress[i] >= DRY_TICKS) {
                rack.items.set(i, new ItemStack(result));
                rack.progress[i] = 0;
                dried = true;
            }
        }
        if (dried) {
            rack.changed();
        } else if (drying && level.getGameTime() % 20L == 0L) {
            rack.setChanged();
        }
    }

    private void changed() {
        setChanged();
        if (level != null) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, items);
        for (int i = 0; i < items.size(); i++) {
            output.putInt("Progress" + i, progress[i]);
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Cleared first, since loadAllItems leaves slots missing from the saved list untouched.
        for (int i = 0; i < items.size(); i++) {
            items.set(i, ItemStack.EMPTY);
        }
        ContainerHelper.loadAllItems(input, items);
        for (int i = 0; i < items.size(); i++) {
            progress[i] = input.getIntOr("Progress" + i, 0);
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return saveWithoutMetadata(registries);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Drops only on the server, then empties the rods so nothing drops twice.
        if (level != null && !level.isClientSide()) {
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isEmpty()) {
                    Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, items.get(i));
                    items.set(i, ItemStack.EMPTY);
                }
            }
        }
        super.preRemoveSideEffects(pos, state);
    }
}
