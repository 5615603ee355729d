package features;

import lookups.Lookup;

/** The process's lookup of features. */
public final class FeatureRegistry {
    public static final Lookup INSTANCE = new Lookup();
}
