/*
 * Draws up to four food items lying around a skewer campfire, one on each side. extractRenderState
 * copies the block entity's food into a campfire render state, and submit draws only from that
 * state, never touching the block entity. When the block state has a kettle, every slot is
 * extracted as empty and nothing is drawn.
 */
package de.obnevio.explorersfieldcamp.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import de.obnevio.explorersfieldcamp.SkewerCampfireBlock;
import de.obnevio.explorersfieldcamp.SkewerCampfireBlockEntity;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class SkewerCampfireRenderer implements BlockEntityRenderer<SkewerCampfireBlockEntity, CampfireRenderState> {
    private final ItemModelResolver itemModels;

    public SkewerCampfireRenderer(BlockEntityRendererProvider.Context context) {
        itemModels = context.itemModelResolver();
    }

    @Override
    public CampfireRenderState createRenderState() { return new CampfireRenderState(); }

    @Override
    public void extractRenderState(
            SkewerCampfireBlockEntity fire, CampfireRenderState state, float tick,
            Vec3 camera, ModelFeatureRenderer.CrumblingOverlay overlay
    ) {
        BlockEntityRenderer.super.extractRenderState(fire, state, tick, camera, overlay);
        // Exactly four slots are always filled, so fire.food() must hold at least four entries.
        state.items = new ArrayList<>(4);
        boolean kettle = fire.getBlockState().getValue(SkewerCampfireBlock.HAS_KETTLE);
        for (int i = 0; i < 4; i++) {
            ItemStackRenderState food = new ItemStackRenderState();
            // The seed is the packed block position truncated to int plus the slot index, giving
            // each slot its own value.
            itemModels.updateForTopItem(
                    food, kettle ? ItemStack.EMPTY : fire.food().get(i), ItemDisplayContext.FIXED,
                    fire.getLevel(), null, (int) fire.getBlockPos().asLong() + i
            );
            state.items.add(food);
        }
    }

    @Override
    public void submit(
            CampfireRenderState state, PoseStack pose,
            SubmitNodeCollector nodes, CameraRenderState camera
    ) {
        for (int i = 0; i < state.items.size(); i++) {
            ItemStackRenderState item = state.items.get(i);
            // Empty slots, including all slots while a kettle is present, are skipped before the
            // pose is pushed.
            if (item.isEmpty()) continue;
            pose.pushPose();
            // Moves to the block centre 0.37 up, turns by i * 90 degrees so each slot faces its
            // own side, shifts 0.19 outward, tilts 76 degrees toward lying flat and shrinks to
            // 0.23; push and pop keep each item's transform from leaking into the next.
            pose.translate(0.5F, 0.37F, 0.5F);
            pose.mulPose(Axis.YP.rotationDegrees(i * 90.0F));
            pose.translate(0.0F, 0.0F, -0.19F);
            pose.mulPose(Axis.XP.rotationDegrees(76.0F));
            pose.scale(0.23F, 0.23F, 0.23F);
            // Light comes from the lightCoords filled by the default extraction at the start of
            // extractRenderState.
            item.submit(pose, nodes, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            pose.popPose();
        }
    }
}
