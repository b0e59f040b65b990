// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * Only JSON here; DataFixerUpper's parse takes any DynamicOps with a matching input.
     */
    DataResult<A> parse(JsonOps ops, JsonElement input);

    interface DataResult<R> {
        R getOrThrow();
    }
}
