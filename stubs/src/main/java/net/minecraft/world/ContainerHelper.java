// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public final class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        // Slots are keyed by index, not a list with Slot fields as in the game.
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
