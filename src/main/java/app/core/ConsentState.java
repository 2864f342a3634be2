/*
 * Holds a consent record of a mode, two storage consents and an enabled flag, built on
 * LiteMessage. Static setters write a field and raise its presence bit in bitField0, which the has
 * methods test. Getters return the stored values, and unset storage falls back to StorageConsent's
 * default instance. dynamicMethod gives the base class new instances, builders, schema info, the
 * parser and the default instance.
 */
package app.core;

import java.util.Objects;

public final class ConsentState extends LiteMessage<ConsentState, ConsentState.Builder> implements MessageContract {
    private static final ConsentState DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for mode, 2 for analytic storage, 4 for ad storage and 8 for enabled;
     * for example, setting mode and then enabled leaves 9.
     */
    private int bitField0;
    private int mode;
    private StorageConsent analyticStorage;
    private StorageConsent adStorage;
    private boolean enabled;
    /**
     * Created lazily in dynamicMethod; volatile so the double-checked lock publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser<ConsentState> PARSER;

    public static ConsentState.Builder newBuilder() {
        return (ConsentState.Builder) ConsentState.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsentState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMode(ConsentState consentState, int mode) {
        consentState.bitField0 |= 1;
        consentState.mode = mode;
    }

    /**
     * Only the message is null-checked here, so a null value can be stored with bit 2 raised;
     * getAnalyticsStorage then returns the default instance.
     */
    public static void setAnalyticsStorage(ConsentState consentState, StorageConsent value) {
        Objects.requireNonNull(consentState);
        consentState.analyticStorage = value;
        consentState.bitField0 |= 2;
    }

    public static void setEnabled(ConsentState consentState, boolean enabled) {
        consentState.bitField0 |= 8;
        consentState.enabled = enabled;
    }

    /**
     * Both arguments are checked before anything changes, so a failed call leaves the field and
     * bit 4 as they were.
     */
    public static void setAdStorage(ConsentState instance, StorageConsent value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.adStorage = value;
        instance.bitField0 |= 4;
    }

    public final StorageConsent getAnalyticsStorage() {
        return this.analyticStorage == null ? StorageConsent.getDefaultInstance() : this.analyticStorage;
    }

    public final boolean hasAdStorage() {
        return (this.bitField0 & 4) != 0;
    }

    public final StorageConsent getAdStorage() {
        return this.adStorage == null ? StorageConsent.getDefaultInstance() : this.adStorage;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    /**
     * Returns false when never set; hasEnabled tells that apart from an explicit false.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // The request code, offset by one, is first translated through DynamicMethodMap.map;
        // mapped results other than 1 to 7 throw UnsupportedOperationException.
        switch (DynamicMethodMap.map[methodToInvoke - 1]) {
            case 1:
                return new ConsentState();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ConsentState> messageParser = PARSER;
                if (messageParser == null) {
                    // The second check under the class lock stops two threads from each building
                    // and storing a parser.
                    synchronized (ConsentState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean hasMode() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getMode() {
        return this.mode;
    }

    static {
        ConsentState consentState = new ConsentState();
        DEFAULT_INSTANCE = consentState;
        LiteMessage.registerDefaultInstance(ConsentState.class, consentState);
    }

    public static final class Builder extends LiteMessage.BaseBuilder<ConsentState, Builder> implements MessageContract {
        public Builder() {
            super(ConsentState.getDefaultInstance());
        }

        /**
         * The argument is ignored; dynamicMethod calls this form with null.
         */
        public Builder(DynamicMethodMap dynamicMethodMap) {
            super(ConsentState.getDefaultInstance());
        }
    }
}
