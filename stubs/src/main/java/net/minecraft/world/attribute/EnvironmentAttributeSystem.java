// Stand-in for Minecraft's environment attribute lookup of a level.
package net.minecraft.world.attribute;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public record EnvironmentAttributeSystem(Level level) {
    public <T> T getValue(EnvironmentAttribute<T> attribute, BlockPos pos) { return attribute.valueIn().apply(level); }
}
