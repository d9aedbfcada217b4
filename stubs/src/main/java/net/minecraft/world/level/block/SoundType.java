// Stand-in for Minecraft's SoundType: the stand-in plays no sound.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOL = new SoundType(), WOOD = new SoundType(), STONE = new SoundType();
}
