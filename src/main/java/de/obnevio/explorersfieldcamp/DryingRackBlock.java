/*
 * Defines a horizontally facing rack block that creates a DryingRackBlockEntity and turns
 * right-clicks into calls on it. A held item goes to hang once driedResult accepts it, and an
 * empty hand reaches takeLast. On the client nothing changes: hanging, taking and the ticker that
 * dries items all run on the server.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A rack of four rods. FACING turns the rods in DryingRackRenderer; the block entity holds what
 * hangs on them.
 */
public final class DryingRackBlock extends Block implements EntityBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    DryingRackBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every state needs a FACING value, and north is used for a state made without a placement
        // context.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    /**
     * Faces back toward the player who places it.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // getHorizontalDirection is the way the player looks, so a player looking north gets a
        // rack with FACING south, turned toward them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DryingRackBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no ticker on the client or for another entity type, which is also what lets the
        // casts in the lambda below hold.
        if (level.isClientSide() || type != ExplorersFieldCamp.RACK_ENTITY) {
            return null;
        }
        return (tickLevel, pos, tickState, entity) -> DryingRackBlockEntity.tick((ServerLevel) tickLevel, pos, tickState, (DryingRackBlockEntity) entity);
    }

    /**
     * Hangs one raw meat or fish on a free rod; anything else passes on.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // TRY_WITH_EMPTY_HAND makes the game retry the click as useWithoutItem, so an empty hand
        // still reaches takeLast.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof DryingRackBlockEntity rack)) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        // This check runs on both sides before the client shortcut, so a non-drying item,
        // including one already dried, passes on to its own use on client and server alike.
        if (DryingRackBlockEntity.driedResult(stack) == null) {
            return InteractionResult.PASS;
        }
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // When all four rods are full the result is PASS, and the held stack keeps its count.
        if (!rack.hang(stack)) {
            return InteractionResult.PASS;
        }
        // hang stores its own one-item copy, so shrinking the held stack afterwards leaves the rod
        // alone, and creative players keep theirs.
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS_SERVER;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof DryingRackBlockEntity rack)) {
            return InteractionResult.PASS;
        }
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // takeLast also resets that rod's progress, so a raw item taken back and hung again starts
        // drying from zero.
        ItemStack taken = rack.takeLast();
        if (taken.isEmpty()) {
            return InteractionResult.PASS;
        }
        player.getInventory().placeItemBackInInventory(taken);
        return InteractionResult.SUCCESS_SERVER;
    }
}
