package me.talranex.mods.greenlight.feature;

import net.minecraft.resources.Identifier;

/** A client feature: its name in policies, and the decoder of their settings. */
public record ClientFeature<T>(Identifier name, PolicyDecoder<T> decoder) {
}
