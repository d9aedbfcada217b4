/*
 * Two hooks run at the head of LivingEntity's bed-existence check and bed-orientation lookup. Each
 * reads the entity's sleeping position and the block state there, and overrides the result only
 * when that block is a tent. Otherwise the original method runs unchanged.
 */
package de.obnevio.explorersfieldcamp.mixin;

import de.obnevio.explorersfieldcamp.ExplorersFieldCamp;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
abstract class LivingEntityTentSleepMixin {
    // A tent block at the sleeping position counts as an existing bed.
    @Inject(method = "checkBedExists", at = @At("HEAD"), cancellable = true)
    private void explorersfieldcamp$keepSleepingInTent(CallbackInfoReturnable<Boolean> result) {
        // The cast through Object is needed because the mixin class does not extend LivingEntity,
        // though at runtime this is the entity.
        LivingEntity entity = (LivingEntity) (Object) this;
        Optional<BlockPos> sleepingPos = entity.getSleepingPos();

        if (sleepingPos.isPresent()
                && ExplorersFieldCamp.isTentBlock(entity.level().getBlockState(sleepingPos.get()))) {
            // Setting a return value cancels the original check. Non-tent blocks fall through to
            // the normal bed test.
            result.setReturnValue(true);
        }
    }

    // Sleepers in a tent are oriented opposite to the tent's facing.
    @Inject(method = "getBedOrientation", at = @At("HEAD"), cancellable = true)
    private void explorersfieldcamp$orientTentSleeper(CallbackInfoReturnable<Direction> result) {
        LivingEntity entity = (LivingEntity) (Object) this;
        Optional<BlockPos> sleepingPos = entity.getSleepingPos();

        // Without a sleeping position the original orientation logic decides.
        if (sleepingPos.isEmpty()) {
            return;
        }

        BlockState state = entity.level().getBlockState(sleepingPos.get());
        if (ExplorersFieldCamp.isTentBlock(state)) {
            // Tent states must carry HORIZONTAL_FACING. For example, a tent facing north yields
            // south.
            result.setReturnValue(state.getValue(BlockStateProperties.HORIZONTAL_FACING).getOpposite());
        }
    }
}
