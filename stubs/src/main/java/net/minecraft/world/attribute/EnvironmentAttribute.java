// Stand-in for Minecraft's EnvironmentAttribute.
package net.minecraft.world.attribute;

import java.util.function.*;
import net.minecraft.world.level.*;

public record EnvironmentAttribute<T>(Function<Level, T> valueIn) { }
