/*
 * Checks priority merging, the exclusion of features whose settings fail to decode, and that
 * generation rises only when a source changes.
 */
package me.talranex.mods.greenlight.feature;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.Set;

import me.talranex.mods.greenlight.feature.Example.Source;

import net.minecraft.resources.Identifier;

import org.junit.Test;

public class FeatureRegistryTest {
    @Test
    public void mergesSourcesAndGrantsReadableEnabledFeatures() {
        Identifier good = new Identifier("t", "good"), bad = new Identifier("t", "bad"), server = new Identifier("t", "server");
        FeatureRegistry registry = new FeatureRegistry();
        registry.registerFeature(new ClientFeature<>(good, PolicyDecoder.fromCodec((ops, input) -> () -> 1)));
        // Its getOrThrow throws, which the test expects to keep bad out of the granted set.
        registry.registerFeature(new ClientFeature<>(bad, PolicyDecoder.fromCodec((ops, input) -> () -> {
            throw new IllegalStateException();
        })));
        FeaturePolicy on = new FeaturePolicy(true, 1, null);
        registry.registerSource(new Source(server, 1, 1, Map.of(good, on)));
        registry.registerSource(new Source(new Identifier("t", "pack"), 0, 1,
                Map.of(good, new FeaturePolicy(false, 1, null), bad, on)));
        // Server (priority 1) overrides pack's disabled good; bad is enabled but fails to decode.
        assertEquals(Set.of(good), registry.getGrantedFeatures());
        assertEquals(1, registry.query(good).generation());
        // The same id replaces server with an empty map, so only pack's policies remain: good is
        // disabled and bad is unreadable, so nothing is granted.
        registry.registerSource(new Source(server, 1, 2, Map.of()));
        assertEquals(2, registry.query(good).generation());
        assertEquals(Set.of(), registry.getGrantedFeatures());
    }
}
