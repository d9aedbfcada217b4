package de.obnevio.explorersfieldcamp;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A campfire with four skewers, one per side, or with the kettle on instead. The block entity
 * holds the food and the pot; this block only routes clicks to it.
 */
public final class SkewerCampfireBlock extends Block implements EntityBlock {
    public static final BooleanProperty HAS_KETTLE = BooleanProperty.create("has_kettle");
    public static final BooleanProperty POT_FILLED = BooleanProperty.create("pot_filled");

    SkewerCampfireBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(HAS_KETTLE, false).setValue(POT_FILLED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HAS_KETTLE, POT_FILLED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SkewerCampfireBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.isClientSide() || type != ExplorersFieldCamp.FIRE_ENTITY) {
            return null;
        }
        return (tickLevel, pos, tickState, entity) -> SkewerCampfireBlockEntity.tick((ServerLevel) tickLevel, pos, tickState, (SkewerCampfireBlockEntity) entity);
    }

    /**
     * Kettle, bowl, stew ingredient or skewer food, in that order. Whatever the fire refuses
     * passes on, so a refused item is never mistaken for an empty hand.
     */
    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof SkewerCampfireBlockEntity fire)) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        // Recipes are only known on the server, so the client leaves the decision to it.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        boolean used;
        if (stack.is(ExplorersFieldCamp.CAMP_KETTLE)) {
            used = fire.attachKettle();
        } else if (stack.is(Items.BOWL)) {
            ItemStack stew = fire.serveStew();
            used = !stew.isEmpty();
            if (used) {
                player.getInventory().placeItemBackInInventory(stew);
            }
        } else if (state.getValue(HAS_KETTLE)) {
            used = fire.addIngredient(stack);
        } else {
            used = fire.add(stack);
        }
        if (!used) {
            return InteractionResult.PASS;
        }
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS_SERVER;
    }

    /**
     * With the kettle on, takes back the newest ingredient or else the kettle. Otherwise takes
     * the food on the clicked side, raw or cooked.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof SkewerCampfireBlockEntity fire)) {
            return InteractionResult.PASS;
        }
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        ItemStack taken = state.getValue(HAS_KETTLE) ? fire.removeLastIngredientOrKettle() : fire.take(sideSlot(pos, hit));
        if (taken.isEmpty()) {
            return InteractionResult.PASS;
        }
        player.getInventory().placeItemBackInInventory(taken);
        return InteractionResult.SUCCESS_SERVER;
    }

    /**
     * The skewer nearest to the click: 0 north, 1 west, 2 south, 3 east, as
     * SkewerCampfireRenderer turns slot i by i times 90 degrees from north.
     */
    private static int sideSlot(BlockPos pos, BlockHitResult hit) {
        double dx = hit.getLocation().x - (pos.getX() + 0.5);
        double dz = hit.getLocation().z - (pos.getZ() + 0.5);
        if (Math.abs(dx) > Math.abs(dz)) {
            return dx < 0 ? 1 : 3;
        }
        return dz < 0 ? 0 : 2;
    }
}
