// Stand-in for Minecraft's BedRule.
package net.minecraft.world.attribute;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public record BedRule(Predicate<Level> sleepTest, boolean explodes, Optional<Component> errorMessage) {
    /** Night runs from day time 12542 to 23459, as the game's sleep window. */
    public static final BedRule WHEN_DARK = new BedRule(level -> {
        long time = level.getDayTime() % 24000L;
        return time >= 12542L && time < 23460L;
    }, false, Optional.of(Component.translatable("block.minecraft.bed.no_sleep")));
    public static final BedRule EXPLODES = new BedRule(level -> false, true, Optional.empty());

    public boolean canSleep(Level level) { return sleepTest.test(level); }
}
