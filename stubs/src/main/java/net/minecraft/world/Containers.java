// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Containers {
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        // Position ignored; no entity spawned.
        level.drops.add(stack.copy());
        stack.setCount(0);
    }
}
