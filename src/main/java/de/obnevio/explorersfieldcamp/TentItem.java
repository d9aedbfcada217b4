/*
 * Places a four-block tent from one item. It checks every quarter's space before changing
 * anything, then sets all four blocks on the server only, so a tent is placed whole or not at all.
 * The stack shrinks by one unless the player is in creative mode.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

final class TentItem extends Item {
    TentItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // BlockPlaceContext gives the starting position: next to the clicked block, unless that
        // block can be replaced.
        BlockPlaceContext placement = new BlockPlaceContext(context);
        Level level = context.getLevel();
        Player player = context.getPlayer();
        if (player == null) {
            return InteractionResult.FAIL;
        }
        BlockPos origin = placement.getClickedPos();
        // The tent faces back toward the player. Example: a player looking north gives facing
        // south, right = west and back = north, so the tent extends west and north of the start
        // position.
        Direction facing = context.getHorizontalDirection().getOpposite();
        Direction right = facing.getClockWise();
        Direction back = facing.getOpposite();
        for (TentPart part : TentPart.values()) {
            BlockPos pos = origin.relative(right, part.right).relative(back, part.back);
            BlockPos above = pos.above();
            BlockState below = level.getBlockState(pos.below());
            // Each quarter needs its own block and the one above it empty, since the tent is two
            // high. It also needs a sturdy top face below and interaction rights; any failure
            // aborts placement.
            if (!level.isEmptyBlock(pos)
                    || !level.isEmptyBlock(above)
                    || !below.isFaceSturdy(level, pos.below(), Direction.UP)
                    || !level.mayInteract(player, pos)) {
                // The message is sent only on the client side, so it appears once.
                if (level.isClientSide()) {
                    player.sendOverlayMessage(Component.translatable("message.explorersfieldcamp.no_space"));
                }
                return InteractionResult.FAIL;
            }
        }
        if (!level.isClientSide()) {
            for (TentPart part : TentPart.values()) {
                BlockPos pos = origin.relative(right, part.right).relative(back, part.back);
                BlockState state = ExplorersFieldCamp.TENT.defaultBlockState()
                        .setValue(TentBlock.FACING, facing)
                        .setValue(TentBlock.PART, part);
                level.setBlock(pos, state, Block.UPDATE_ALL);
            }
            if (!player.getAbilities().instabuild) {
                context.getItemInHand().shrink(1);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
