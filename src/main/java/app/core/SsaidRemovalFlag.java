package app.core;

/**
 * Exposes one boolean service flag, declared once during class initialization and unboxed on every
 * getValue call; isEnabled returns true whatever the flag holds.
 */
public final class SsaidRemovalFlag
        implements SsaidFlagSource {
    public static final Flag<Boolean> ssaidRemoval;

    static {
        BaseImageTextBinding factory =
                new BaseImageTextBinding(FlagUris.forPackage("com.google.android.gms.measurement"));
        ssaidRemoval = factory.booleanFlag("measurement.service.ssaid_removal", true);
        factory.longFlag("measurement.id.ssaid_removal", 0L);
    }

    @Override
    public final boolean getValue() {
        return (Boolean) ssaidRemoval.get();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
