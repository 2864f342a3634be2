/*
 * Declares two attribution cache flags once, during class initialization, from one factory bound
 * to the package flag URI, and reads their current values by unboxing Flag.get() on each call.
 */
package app.core;

public final class AttributionFlags
        implements AttributionFlagSource {
    public static final Flag<Boolean> attributionCache;
    public static final Flag<Long> attributionCacheTtl;

    static {
        BaseImageTextBinding factory =
                new BaseImageTextBinding(FlagUris.forPackage("com.google.android.gms.measurement"));
        attributionCache = factory.booleanFlag("measurement.sdk.attribution.cache", true);
        attributionCacheTtl = factory
                .longFlag("measurement.sdk.attribution.cache.ttl", 604800000L);
    }

    @Override
    public final boolean isCacheEnabled() {
        return (Boolean) attributionCache.get();
    }

    @Override
    public final long getCacheTtl() {
        return (Long) attributionCacheTtl.get();
    }
}
