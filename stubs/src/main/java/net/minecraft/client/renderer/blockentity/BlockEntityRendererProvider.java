// Stand-in for Minecraft's BlockEntityRendererProvider: builds a renderer from the client's resources.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {
    BlockEntityRenderer<T, S> create(Context context);

    // Only the part of the game's context that the mod's renderers use.
    record Context(ItemModelResolver itemModelResolver) {}
}
