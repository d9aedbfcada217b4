/*
 * Registers the client side: both camp menus share CampScreen, and each block entity gets its
 * renderer. A block-use callback opens MapTableScreen when the player clicks a map table. It
 * returns SUCCESS so the click stops there.
 */
package de.obnevio.explorersfieldcamp.client;

import de.obnevio.explorersfieldcamp.ExplorersFieldCamp;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;

public final class ExplorersFieldCampClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MenuScreens.register(ExplorersFieldCamp.BARREL_MENU, CampScreen::new);
        MenuScreens.register(ExplorersFieldCamp.CHOP_MENU, CampScreen::new);
        BlockEntityRenderers.register(ExplorersFieldCamp.FIRE_ENTITY, SkewerCampfireRenderer::new);
        BlockEntityRenderers.register(ExplorersFieldCamp.RACK_ENTITY, DryingRackRenderer::new);
        UseBlockCallback.EVENT.register((player, level, hand, blockHit) -> {
            // The screen opens only for client-side main-hand clicks; the off hand and the server
            // fall through to PASS.
            if (level.isClientSide() && hand == InteractionHand.MAIN_HAND) {
                BlockPos clicked = blockHit.getBlockPos();
                if (level.getBlockState(clicked).is(ExplorersFieldCamp.MAP_TABLE)) {
                    // Open the screen later on the client thread, outside the current interaction handling.
                    Minecraft client = Minecraft.getInstance();
                    client.execute(() -> {
                        // The world may have changed before the queued task runs, so the screen
                        // opens only if the client still shows the level that was clicked.
                        if (client.level == level) {
                            client.setScreenAndShow(new MapTableScreen(clicked.immutable()));
                        }
                    });
                    // Any result other than PASS ends handling of this click, so no other
                    // interaction runs on the table.
                    return InteractionResult.SUCCESS;
                }
            }
            return InteractionResult.PASS;
        });
    }
}
