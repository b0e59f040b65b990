package me.talranex.mods.greenlight.feature;

import java.util.Map;

import net.minecraft.resources.Identifier;

/**
 * A source of feature policies.
 */
public interface FeaturePolicySource {
    /** Priority of resource-pack sources. */
    int RESOURCE_PACK_PRIORITY = 0;

    /**
     * Identifies the source among those registered with a provider.
     */
    Identifier id();

    /**
     * Resource-pack sources use RESOURCE_PACK_PRIORITY, zero; other sources rank relative to that
     * value.
     */
    int priority();

    /**
     * Identifies the source's current contents.
     */
    Object fingerprint();

    /** @return the currently known policies, keyed by feature. */
    Map<Identifier, FeaturePolicy> load();
}
