/*
 * Reads one boolean service flag declared once at class initialization, unboxing its current value
 * on each getValue call; isEnabled reports true whatever the flag holds.
 */
package app.core;

public final class ErrorEventsFlag
        implements ErrorEventsFlagSource {
    public static final Flag<Boolean> directlyLogErrorEvents;

    static {
        BaseImageTextBinding factory =
                new BaseImageTextBinding(FlagUris.forPackage("com.google.android.gms.measurement"));
        directlyLogErrorEvents = factory
                .booleanFlag("measurement.service.directly_maybe_log_error_events", false);
        factory.longFlag("measurement.id.service.directly_maybe_log_error_events", 0L);
    }

    @Override
    public final boolean getValue() {
        return (Boolean) directlyLogErrorEvents.get();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
