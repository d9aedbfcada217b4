// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import java.util.*;
import com.mojang.serialization.*;
import net.minecraft.nbt.*;

public final class ValueInput {
    private final CompoundTag tag;

    public ValueInput(CompoundTag tag) { this.tag = tag; }

    public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
    public boolean getBooleanOr(String key, boolean fallback) { return tag.get(key) instanceof Boolean b ? b : fallback; }
    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable(tag.get(key)).map(codec::decode); }
    public Optional<ValueInput> child(String key) { return tag.get(key) instanceof CompoundTag child ? Optional.of(new ValueInput(child)) : Optional.empty(); }
}
