// Stand-in for Minecraft's StreamCodec: names how menu data crosses the network; the stand-in hands it on as it is.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> { }
