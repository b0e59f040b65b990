/*
 * Turns a feature's settings JSON object into a typed value, and adapts a Codec to that contract
 * so that a failed parse throws.
 */
package me.talranex.mods.greenlight.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

/**
 * Decodes a feature's {@code settings} object.
 */
@FunctionalInterface
public interface PolicyDecoder<T> {
    T decode(JsonObject settings) throws Exception;

    static <T> PolicyDecoder<T> fromCodec(Codec<T> codec) {
        // Parses through JsonOps, and getOrThrow raises an exception when the DataResult holds an
        // error instead of a value.
        return settings -> codec.parse(JsonOps.INSTANCE, settings).getOrThrow();
    }
}
