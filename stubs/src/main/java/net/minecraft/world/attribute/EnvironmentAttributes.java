// Stand-in for Minecraft's EnvironmentAttributes.
package net.minecraft.world.attribute;

import net.minecraft.world.level.*;

public final class EnvironmentAttributes {
    public static final EnvironmentAttribute<BedRule> BED_RULE = new EnvironmentAttribute<>(
            level -> level.dimension().equals(Level.NETHER) ? BedRule.EXPLODES : BedRule.WHEN_DARK);
}
