// Stand-in for DataFixerUpper's Codec: turns a value into plain tag data and back.
package com.mojang.serialization;

public interface Codec<T> {
    Object encode(T value);

    T decode(Object raw);
}
