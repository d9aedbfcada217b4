/*
 * Block for one quarter of a two-by-two tent. Each quarter stores the tent's facing and its own
 * part, which lets any quarter locate the other three. The outline fills a two-block-tall cube,
 * but each quarter collides only with a thin wall on the tent's outer left or right side, leaving
 * the inside, front and back open. Using any quarter tries to sleep the player at the back-left
 * quarter. Breaking one removes the matching siblings and drops a single tent item.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.attribute.BedRule;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

final class TentBlock extends Block {
    /**
     * Direction the tent faces; parts are laid out toward its clockwise side (right) and away from
     * it (back).
     */
    static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    static final EnumProperty<TentPart> PART = EnumProperty.create("part", TentPart.class);

    /**
     * The selection outline is a full block wide and two blocks (32 pixels) tall.
     */
    private static final VoxelShape OUTLINE = Block.box(0, 0, 0, 16, 32, 16);
    /**
     * Wall shapes are 2 pixels thick and just over one block high, each along one side of the
     * block.
     */
    private static final VoxelShape WEST_SIDE = Block.box(0, 0, 0, 2, 17, 16);
    private static final VoxelShape EAST_SIDE = Block.box(14, 0, 0, 16, 17, 16);
    private static final VoxelShape NORTH_SIDE = Block.box(0, 0, 0, 16, 17, 2);
    private static final VoxelShape SOUTH_SIDE = Block.box(0, 0, 14, 16, 17, 16);

    TentBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PART, TentPart.FRONT_LEFT));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PART);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return OUTLINE;
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Left parts get the wall on the facing's counter-clockwise side, right parts on its
        // clockwise side. Example: facing north, FRONT_LEFT gets WEST_SIDE and BACK_RIGHT gets
        // EAST_SIDE.
        Direction side = state.getValue(PART).right == 0
                ? state.getValue(FACING).getCounterClockWise()
                : state.getValue(FACING).getClockWise();
        return switch (side) {
            case WEST -> WEST_SIDE;
            case EAST -> EAST_SIDE;
            case NORTH -> NORTH_SIDE;
            case SOUTH -> SOUTH_SIDE;
            default -> OUTLINE;
        };
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return trySleep(state, level, pos, player);
    }

    /**
     * Use with an item in hand also tries to sleep, so holding something doesn't block it.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return trySleep(state, level, pos, player);
    }

    private InteractionResult trySleep(BlockState state, Level level, BlockPos pos, Player player) {
        // The client only reports success; the sleep attempt and all messages happen on the
        // server.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS_SERVER;
        }
        if (player.isSleeping()) {
            return InteractionResult.CONSUME;
        }
        BedRule bedRule = level.environmentAttributes().getValue(EnvironmentAttributes.BED_RULE, pos);
        // Where beds would explode, the player only gets a message; the tent never explodes.
        if (bedRule.explodes()) {
            player.sendOverlayMessage(bedRule.errorMessage().orElse(Component.translatable("message.explorersfieldcamp.sleep_forbidden")));
            return InteractionResult.SUCCESS_SERVER;
        }
        if (!bedRule.canSleep(level)) {
            player.sendOverlayMessage(bedRule.errorMessage().orElse(Component.translatable("block.minecraft.bed.no_sleep")));
            return InteractionResult.SUCCESS_SERVER;
        }
        Direction facing = state.getValue(FACING);
        Direction right = facing.getClockWise();
        TentPart ownPart = state.getValue(PART);
        // Undoes this part's offsets to reach the front-left corner. Example: BACK_RIGHT (1, 1)
        // facing north moves 1 west and 1 north. The head position is one block behind that
        // corner, which is the back-left quarter.
        BlockPos frontLeft = pos.relative(right.getOpposite(), ownPart.right).relative(facing, ownPart.back);
        BlockPos headPos = frontLeft.relative(facing.getOpposite());
        // A refused sleep shows the problem's message to the player.
        player.startSleepInBed(headPos).ifLeft(problem -> player.sendOverlayMessage(problem.message()));
        return InteractionResult.SUCCESS_SERVER;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.isClientSide()) {
            Direction facing = state.getValue(FACING);
            Direction right = facing.getClockWise();
            Direction back = facing.getOpposite();
            TentPart ownPart = state.getValue(PART);
            // Same corner calculation as trySleep; each sibling is then found by reapplying its
            // own offsets.
            BlockPos origin = pos.relative(right.getOpposite(), ownPart.right).relative(facing, ownPart.back);
            for (TentPart part : TentPart.values()) {
                if (part == ownPart) {
                    continue;
                }
                BlockPos other = origin.relative(right, part.right).relative(back, part.back);
                BlockState otherState = level.getBlockState(other);
                // Only blocks that are this tent type with the same facing and the expected part
                // are removed, so a neighbouring tent laid out differently is left intact.
                if (otherState.is(this) && otherState.getValue(FACING) == facing && otherState.getValue(PART) == part) {
                    // removeBlock does not run playerWillDestroy for the sibling, so this loop is
                    // not re-entered.
                    level.removeBlock(other, false);
                }
            }
            // One tent item covers the whole tent and is dropped directly, except for creative
            // players.
            if (!player.getAbilities().instabuild) {
                popResource(level, pos, new ItemStack(ExplorersFieldCamp.EXPEDITION_TENT));
            }
        }
        return super.playerWillDestroy(level, pos, state, player);
    }
}
