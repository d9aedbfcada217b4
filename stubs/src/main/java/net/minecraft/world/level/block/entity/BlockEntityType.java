// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public final class BlockEntityType<T extends BlockEntity> {
    // The stand-in's blocks build their entities through EntityBlock.newBlockEntity, so the factory is not kept.
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) { }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
