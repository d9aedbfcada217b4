// Stand-in for Minecraft's EnvironmentAttributes and a level's lookup of them.
package net.minecraft.world.attribute;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record EnvironmentAttributes(Level level) {
    /** Beds explode in the nether; elsewhere they work at night. */
    public static final Attribute<BedRule> BED_RULE = new Attribute<>(
            level -> level.dimension().equals(Level.NETHER) ? BedRule.EXPLODES : BedRule.WHEN_DARK);

    public <T> T getValue(Attribute<T> attribute, BlockPos pos) { return attribute.valueIn().apply(level); }

    public record Attribute<T>(Function<Level, T> valueIn) { }
}
