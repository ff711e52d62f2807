// DataFixerUpper stand-in.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Encode nothing, unlike DataFixerUpper's.
     */
    Codec<Boolean> BOOL = new Codec<>() {};
    Codec<Long> LONG = new Codec<>() {};
    Codec<Integer> INT = new Codec<>() {};
    Codec<String> STRING = new Codec<>() {};
}
