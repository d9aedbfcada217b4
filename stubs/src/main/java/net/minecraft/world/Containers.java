// Stand-in for Minecraft's Containers: drops land in the level's drop list.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Containers {
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        level.drops.add(stack.copy());
        stack.setCount(0);
    }
}
