/*
 * Holds registered features and policy sources, and rebuilds one merged name-to-policy map,
 * bumping a generation number, only when the sources or their fingerprints change. Higher-priority
 * sources are applied last and override lower ones; a feature is granted when enabled and its
 * settings decode without throwing.
 */
package me.talranex.mods.greenlight.feature;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import me.talranex.mods.greenlight.feature.spi.GreenlightProvider;

import net.minecraft.resources.Identifier;

/** Loads the sources again only when their fingerprints change. */
public class FeatureRegistry implements GreenlightProvider {
    private final Map<Identifier, ClientFeature<?>> features = new HashMap<>();
    private final Map<Identifier, FeaturePolicySource> sources = new LinkedHashMap<>();
    /**
     * After the first rebuild this is an IdentityHashMap, so fingerprints compare by reference;
     * with no sources it stays equal to this empty map and generation stays 0.
     */
    private Map<FeaturePolicySource, Object> fingerprints = Map.of();
    private Map<Identifier, FeaturePolicy> merged = Map.of();
    private long generation;

    public void registerFeature(ClientFeature<?> feature) {
        features.put(feature.name(), feature);
    }

    public void registerSource(FeaturePolicySource source) {
        // An equal id replaces the earlier source, and being a new object it forces a rebuild.
        sources.put(source.id(), source);
    }

    public PolicyQuery query(Identifier name) {
        refresh();
        // An unknown name yields a disabled default policy rather than null.
        return new PolicyQuery(generation, merged.getOrDefault(name, new FeaturePolicy(false, 0, null)));
    }

    public Set<Identifier> getGrantedFeatures() {
        refresh();
        Set<Identifier> granted = new HashSet<>();
        features.forEach((name, feature) -> {
            FeaturePolicy policy = merged.get(name);
            try {
                if (policy != null && policy.enabled()) {
                    feature.decoder().decode(policy.settings());
                    granted.add(name);
                }
            } catch (Exception unreadable) {
            }
        });
        return granted;
    }

    private void refresh() {
        Map<FeaturePolicySource, Object> current = new IdentityHashMap<>();
        sources.values().forEach(source -> current.put(source, source.fingerprint()));
        if (!current.equals(fingerprints)) {
            fingerprints = current;
            merged = new HashMap<>();
            sources.values().stream().sorted((a, b) -> Integer.compare(a.priority(), b.priority()))
                    .forEach(source -> merged.putAll(source.load()));
            generation++;
        }
    }
}
