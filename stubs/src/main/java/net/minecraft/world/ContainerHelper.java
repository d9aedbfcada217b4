// Stand-in for Minecraft's ContainerHelper: saves a slot list's non-empty stacks under "Items".
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        ValueOutput list = output.child("Items");
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) list.store(String.valueOf(i), ItemStack.CODEC, items.get(i));
        }
    }

    /** Slots missing from the saved data are left as they are. */
    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        input.child("Items").ifPresent(list -> {
            for (int i = 0; i < items.size(); i++) {
                int slot = i;
                list.read(String.valueOf(i), ItemStack.CODEC).ifPresent(stack -> items.set(slot, stack));
            }
        });
    }
}
