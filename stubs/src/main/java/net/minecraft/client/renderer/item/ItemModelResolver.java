// Stand-in for Minecraft's ItemModelResolver.
package net.minecraft.client.renderer.item;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemModelResolver {
    // The owner is an entity holding the item; block renderers pass null.
    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level,
            Object owner, int seed) { state.stack = stack; }
}
