// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOL = new SoundType(), WOOD = new SoundType(), STONE = new SoundType();
}
