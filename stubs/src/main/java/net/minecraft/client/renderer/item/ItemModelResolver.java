// Stand-in for Minecraft's ItemModelResolver: no models, it only records which stack a render state shows.
package net.minecraft.client.renderer.item;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    // The owner is an entity holding the item; block renderers pass null.
    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level,
            Object owner, int seed) { state.stack = stack; }
}
