// Stand-in for Minecraft's BlockEntityRenderers.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new HashMap<>();

    public static <T extends BlockEntity, S extends BlockEntityRenderState> void register(
            BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider) {
        PROVIDERS.put(type, provider);
    }

    // Host: the renderer registered for the type, built as the game does on resource load; null if none.
    @SuppressWarnings("unchecked")
    public static <T extends BlockEntity, S extends BlockEntityRenderState> BlockEntityRenderer<T, S> create(
            BlockEntityType<T> type) {
        var provider = (BlockEntityRendererProvider<T, S>) PROVIDERS.get(type);
        return provider == null ? null : provider.create(new BlockEntityRendererProvider.Context(new ItemModelResolver()));
    }

    // Host: one frame of one block entity (extract, then submit from the block's corner); returns what was submitted.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SubmitNodeCollector render(BlockEntity blockEntity) {
        BlockEntityRenderer renderer = Objects.requireNonNull(create((BlockEntityType) blockEntity.getType()),
                "no renderer registered for " + blockEntity.getType());
        BlockEntityRenderState state = renderer.createRenderState();
        renderer.extractRenderState(blockEntity, state, 0.0F, new Vec3(0, 0, 0), null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector;
    }
}
