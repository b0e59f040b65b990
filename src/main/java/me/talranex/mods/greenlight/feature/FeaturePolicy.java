package me.talranex.mods.greenlight.feature;

import com.google.gson.JsonObject;

/**
 * A client feature policy: {@code enabled}, {@code settingsVersion}, and
 * feature-owned {@code settings}. A null {@code settings} becomes an empty
 * object.
 */
public record FeaturePolicy(boolean enabled, int settingsVersion, JsonObject settings) {
    /**
     * Normalizing in the compact constructor means every instance, however built, holds a non-null
     * settings object that decoders can read without null checks.
     */
    public FeaturePolicy {
        if (settings == null) {
            settings = new JsonObject();
        }
    }
}
