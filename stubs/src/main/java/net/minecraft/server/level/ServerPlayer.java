// Stand-in for Minecraft's ServerPlayer: a player that joins its server level's ticks.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
        level.players.add(this);
    }
}
