package de.obnevio.explorersfieldcamp;

import net.fabricmc.loader.standin.Main;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

/** Test world: the mod loaded as the game loads it, and a grass floor at y 63 from -8 to 7. */
public final class Camp {
    public static ServerLevel world() throws Exception {
        Main.load();
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        for (int x = -8; x < 8; x++) {
            for (int z = -8; z < 8; z++) level.setBlock(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        }
        return level;
    }

    /** Stands at (0.5, 64, 2.5) looking north, holding the stack in the selected slot. */
    public static ServerPlayer player(ServerLevel level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 64, 2.5);
        player.setYRot(180);
        player.getInventory().setItem(0, held);
        return player;
    }

    /** A main-hand right-click on the top face of pos. */
    public static InteractionResult use(Player player, BlockPos pos) {
        Vec3 top = new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        return ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(top, Direction.UP, pos, false));
    }
}
