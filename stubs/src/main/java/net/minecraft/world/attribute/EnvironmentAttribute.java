// Stand-in for Minecraft's EnvironmentAttribute: a value that depends on where it is read.
package net.minecraft.world.attribute;

import java.util.function.Function;

import net.minecraft.world.level.Level;

public record EnvironmentAttribute<T>(Function<Level, T> valueIn) { }
