/*
 * Registers a zoom feature whose decoder reads the integer factor, and one source at priority 0
 * that enables it with factor 4. It then prints the query for zoom and the granted set, which
 * holds zoom.
 */
package me.talranex.mods.greenlight.feature;

import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

/** Does the host's part: starts the provider. */
public class Example {
    /**
     * The record components supply the source's accessor methods directly.
     */
    record Source(Identifier id, int priority, Object fingerprint, Map<Identifier, FeaturePolicy> load)
            implements FeaturePolicySource {
    }

    public static void main(String[] args) {
        Identifier zoom = new Identifier("greenlight", "zoom");
        JsonObject settings = new JsonObject();
        settings.addProperty("factor", 4);
        FeatureRegistry registry = new FeatureRegistry();
        registry.registerFeature(new ClientFeature<>(zoom, s -> s.get("factor").getAsInt()));
        registry.registerSource(new Source(new Identifier("greenlight", "pack"), 0, 1,
                Map.of(zoom, new FeaturePolicy(true, 1, settings))));
        System.out.println(registry.query(zoom) + " " + registry.getGrantedFeatures());
    }
}
