package de.obnevio.explorersfieldcamp;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain block. Using it is handled on the client, where the registered use callback opens
 * MapTableScreen.
 */
public final class MapTableBlock extends Block {
    MapTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
