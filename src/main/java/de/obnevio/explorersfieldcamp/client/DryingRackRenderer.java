/*
 * Draws up to four item stacks on a drying rack block entity, turned to match the block's facing.
 * extractRenderState copies the block's FACING value and one item render state per rod into a
 * reused CampfireRenderState. submit then reads only that state: it turns the facing into a
 * rotation and places each non-empty item along a line of rods. The renderer keeps no per-block
 * state of its own; everything that submit draws passes through the render state.
 */
package de.obnevio.explorersfieldcamp.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import de.obnevio.explorersfieldcamp.DryingRackBlock;
import de.obnevio.explorersfieldcamp.DryingRackBlockEntity;

import java.util.ArrayList;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.CampfireRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.phys.Vec3;

/**
 * Renders the items hanging from the rack's four rods, turned to the block's facing.
 */
public final class DryingRackRenderer implements BlockEntityRenderer<DryingRackBlockEntity, CampfireRenderState> {

    private final ItemModelResolver itemModels;

    public DryingRackRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModels = context.itemModelResolver();
    }

    @Override
    public CampfireRenderState createRenderState() {
        return new CampfireRenderState();
    }

    @Override
    public void extractRenderState(DryingRackBlockEntity rack, CampfireRenderState state, float partialTick,
            Vec3 cameraPos, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(rack, state, partialTick, cameraPos, crumblingOverlay);
        state.facing = rack.getBlockState().getValue(DryingRackBlock.FACING);
        // The list always gets exactly four entries, so rack.items() must hold at least four
        // stacks or get(i) throws.
        state.items = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            ItemStackRenderState itemState = new ItemStackRenderState();
            // The seed is the packed block position cut to an int plus the slot index, so
            // neighbouring slots get different seeds.
            this.itemModels.updateForTopItem(itemState, rack.items().get(i), ItemDisplayContext.FIXED, rack.getLevel(), null,
                    (int) rack.getBlockPos().asLong() + i);
            state.items.add(itemState);
        }
    }

    @Override
    public void submit(CampfireRenderState state, PoseStack pose, SubmitNodeCollector collector, CameraRenderState cameraState) {
        // NORTH and any other facing fall to the default of 0 degrees, e.g. a south-facing rack
        // turns the whole row 180 degrees about the block centre.
        int angle = switch (state.facing) {
            case SOUTH -> 180;
            case EAST -> 270;
            case WEST -> 90;
            default -> 0;
        };
        for (int i = 0; i < state.items.size(); i++) {
            ItemStackRenderState itemState = state.items.get(i);
            // Empty slots are skipped but still keep their index, so the remaining items stay on
            // their own rods instead of moving up.
            if (itemState.isEmpty()) {
                continue;
            }
            // Each item gets its own push/pop pair so its translation, rotation and scale don't
            // carry over to the next one.
            pose.pushPose();
            // Block centre, lifted onto the rods.
            pose.translate(0.5F, 0.66F, 0.5F);
            pose.mulPose(Axis.YP.rotationDegrees(angle));
            // One item per rod, spaced 2.5 pixels apart.
            float rodX = (4.025F + 2.5F * i) / 16.0F - 0.5F;
            // The depth offset is 6.6/16 - 0.5 = -0.0875 before rotation, so the row sits slightly
            // off centre along the facing.
            pose.translate(rodX, 0.0F, 6.6F / 16.0F - 0.5F);
            pose.scale(0.18F, 0.18F, 0.18F);
            itemState.submit(pose, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            pose.popPose();
        }
    }
}
