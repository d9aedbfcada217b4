// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private BlockPos sleepingPos;

    protected LivingEntity(Level level) { super(level); }

    public Optional<BlockPos> getSleepingPos() { return Optional.ofNullable(sleepingPos); }
    public boolean isSleeping() { return sleepingPos != null; }

    public void startSleeping(BlockPos pos) {
        sleepingPos = pos;
        setPos(pos.getX() + 0.5, pos.getY() + 0.6875, pos.getZ() + 0.5);
    }

    public void stopSleeping() { sleepingPos = null; }

    public void tick() {
        if (isSleeping() && !checkBedExists()) stopSleeping();
    }

    /** The stand-in knows no bed block, so only a mixin can make this true. */
    private boolean checkBedExists() { return false; }

    /** The stand-in knows no bed block to lie in. */
    public Direction getBedOrientation() { return null; }
}
