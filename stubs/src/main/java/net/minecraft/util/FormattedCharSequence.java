// Stand-in for Minecraft's FormattedCharSequence: just the plain text of a line.
package net.minecraft.util;

public record FormattedCharSequence(String text) {}
