// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    private static final RecipeManager RECIPES = new RecipeManager();
    final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) { super(false, dimension); }

    public RecipeManager recipeAccess() { return RECIPES; }

    @SuppressWarnings("unchecked")
    public void tick() {
        gameTime++;
        // Day time always advances here; the game stops it when the daylight cycle rule is off.
        dayTime++;
        for (BlockEntity entity : new ArrayList<>(blockEntities.values())) {
            BlockState state = entity.getBlockState();
            if (blockEntities.get(entity.getBlockPos()) == entity && state.getBlock() instanceof EntityBlock block) {
                BlockEntityTicker<BlockEntity> ticker = block.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<BlockEntity>) entity.getType());
                if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity);
            }
        }
        for (ServerPlayer player : new ArrayList<>(players)) player.tick();
    }
}
