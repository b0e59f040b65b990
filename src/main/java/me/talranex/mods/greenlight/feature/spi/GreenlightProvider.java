package me.talranex.mods.greenlight.feature.spi;

import java.util.Set;

import me.talranex.mods.greenlight.feature.ClientFeature;
import me.talranex.mods.greenlight.feature.FeaturePolicy;
import me.talranex.mods.greenlight.feature.FeaturePolicySource;

import net.minecraft.resources.Identifier;

/**
 * Registers client features and {@link FeaturePolicySource}s and answers
 * feature policy queries.
 */
public interface GreenlightProvider {
    /**
     * Takes a feature of any settings type, hence the wildcard.
     */
    void registerFeature(ClientFeature<?> feature);

    /**
     * Adds a source whose policies feed later queries.
     */
    void registerSource(FeaturePolicySource source);

    /**
     * Returns the policy for the named feature together with the generation it was answered from,
     * so callers can compare answers across generations.
     */
    PolicyQuery query(Identifier name);

    /** @return names of the currently granted features. */
    Set<Identifier> getGrantedFeatures();

    /**
     * @param generation policy generation the answer belongs to
     * @param policy     the policy for the queried feature
     */
    record PolicyQuery(long generation, FeaturePolicy policy) {
    }
}
