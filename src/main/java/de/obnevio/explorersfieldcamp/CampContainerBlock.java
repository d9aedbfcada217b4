package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The expedition barrel and the chopping block. The flag goes to the block entity, which picks its
 * type, size and menu from it; only the chopping block ticks.
 */
final class CampContainerBlock extends Block implements EntityBlock {
    private final boolean chopping;

    CampContainerBlock(BlockBehaviour.Properties properties, boolean chopping) {
        super(properties);
        this.chopping = chopping;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CampInventoryBlockEntity(pos, state, chopping);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Chopping runs on the server only; the client learns the result from the menu.
        if (!chopping || level.isClientSide() || type != ExplorersFieldCamp.CHOP_ENTITY) {
            return null;
        }
        return (tickLevel, pos, tickState, entity) -> CampInventoryBlockEntity.tick(tickLevel, pos, tickState, (CampInventoryBlockEntity) entity);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CampInventoryBlockEntity entity) {
            player.openMenu(entity);
        }
        return InteractionResult.SUCCESS;
    }
}
