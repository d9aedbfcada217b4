// Stand-in for Minecraft's HolderLookup: the stand-in needs no registry lookups while saving.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider { }
}
