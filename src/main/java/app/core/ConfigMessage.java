/*
 * Message with four string or scalar fields plus a repeated list of nested ConfigMessage values.
 * Presence is tracked in bitField: name 1, origin 2, timestamp 4, ratio 8, amount 16. Static
 * mutators edit a message in place, and the nested Builder routes its setters through them.
 * dynamicMethod serves the base class's generic requests, and the parser is created lazily, once.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ConfigMessage
        extends BaseMessage<ConfigMessage, ConfigMessage.Builder>
        implements MessageOrBuilder {
    private static final ConfigMessage defaultInstance;
    private static volatile MessageParser<ConfigMessage> parser;
    /**
     * Clearing a field drops its bit and restores zero or the default value, so has-methods and
     * getters stay in step.
     */
    private int bitField;
    private String name_ = "";
    private String origin_ = "";
    private long timestamp_;
    private float ratio_;
    private double amount_;
    /**
     * Every fresh message starts with this same shared EMPTY object, so mutators swap in a
     * mutableCopy before adding to it.
     */
    private ProtoList<ConfigMessage> items_ = (ProtoList<ConfigMessage>) (ProtoList) ArrayProtoList.EMPTY;

    static {
        defaultInstance = new ConfigMessage();
        BaseMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static void clearTimestamp(ConfigMessage msg) {
        msg.bitField &= ~4;
        msg.timestamp_ = 0;
    }

    /**
     * A null message or value throws NullPointerException before any state changes, so the bit is
     * never set for a null string.
     */
    public static void setOrigin(ConfigMessage msg, String value) {
        Objects.requireNonNull(msg);
        Objects.requireNonNull(value);
        msg.bitField |= 2;
        msg.origin_ = value;
    }

    public static void clearAmount(ConfigMessage msg) {
        msg.bitField &= ~16;
        msg.amount_ = 0;
    }

    public static void clearItems(ConfigMessage msg) {
        Objects.requireNonNull(msg);
        msg.items_ = (ProtoList<ConfigMessage>) (ProtoList) ArrayProtoList.EMPTY;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void clearOrigin(ConfigMessage msg) {
        msg.bitField &= ~2;
        msg.origin_ = getDefaultInstance().origin_;
    }

    public static void setAmount(ConfigMessage msg, double value) {
        msg.bitField |= 16;
        msg.amount_ = value;
    }

    public static void setTimestamp(ConfigMessage msg, long value) {
        msg.bitField |= 4;
        msg.timestamp_ = value;
    }

    public static void addItem(ConfigMessage msg, ConfigMessage value) {
        Objects.requireNonNull(msg);
        ProtoList<ConfigMessage> list = msg.items_;
        // A list that reports it is not modifiable is replaced by a mutable copy first, so the
        // addition does not go into a list another message refers to.
        if (!list.isModifiable()) {
            msg.items_ = BaseMessage.mutableCopy(list);
        }
        msg.items_.add(value);
    }

    /**
     * Same copy-before-write step as addItem; msg is not null-checked here, so a null message
     * fails on the field read instead.
     */
    public static void addAllItems(ConfigMessage msg, Iterable values) {
        ProtoList<ConfigMessage> list = msg.items_;
        if (!list.isModifiable()) {
            msg.items_ = BaseMessage.mutableCopy(list);
        }
        ListHelper.addAll(values, msg.items_);
    }

    public static void setName(ConfigMessage msg, String value) {
        Objects.requireNonNull(msg);
        Objects.requireNonNull(value);
        msg.bitField |= 1;
        msg.name_ = value;
    }

    /**
     * Has-methods test only the bit; getters return the stored value whether or not the bit is
     * set, so an unset field reads as empty or zero.
     */
    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    public final String getName() {
        return name_;
    }

    public final boolean hasOrigin() {
        return (bitField & 2) != 0;
    }

    public final String getOrigin() {
        return origin_;
    }

    public final boolean hasTimestamp() {
        return (bitField & 4) != 0;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final boolean hasRatio() {
        return (bitField & 8) != 0;
    }

    public final float getRatio() {
        return ratio_;
    }

    public final boolean hasAmount() {
        return (bitField & 16) != 0;
    }

    public final double getAmount() {
        return amount_;
    }

    /**
     * Returns the stored list object itself; a later add may replace that object with a copy, so
     * an earlier reference need not reflect it.
     */
    public final List<ConfigMessage> getItemList() {
        return items_;
    }

    public final int getItemCount() {
        return items_.size();
    }

    @Override
    public final Object dynamicMethod(int i, Object first, Object second) {
        // The case comes from MethodSwitch.index[i - 1], not from i; an entry with no listed case
        // throws UnsupportedOperationException, and an i outside the table fails on the array
        // access.
        switch (MethodSwitch.index[i - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] objects = {"", "", "", "", "", "", "", ConfigMessage.class};
                return new SchemaInfo(defaultInstance, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // Double-checked creation: the volatile read skips locking once a parser exists,
                // and the second read under the class lock stops two threads from each storing a
                // new parser.
                MessageParser<ConfigMessage> localParser = parser;
                if (localParser == null) {
                    Class lock = ConfigMessage.class;
                    synchronized (lock) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new BaseMessage.DefaultParser<>(defaultInstance);
                            parser = localParser;
                        }
                    }
                }

                return localParser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
    }

    /**
     * Each setter calls copyOnWrite and clears isBuilt when a build has happened, then applies the
     * matching static setter to instance and returns this for chaining.
     */
    public static final class Builder
            extends BaseMessage.BaseBuilder<ConfigMessage, Builder>
            implements MessageOrBuilder {
        public Builder() {
            super(getDefaultInstance());
        }

        public final Builder setName(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ConfigMessage.setName((ConfigMessage) instance, value);
            return this;
        }

        public final Builder setOrigin(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ConfigMessage.setOrigin((ConfigMessage) instance, value);
            return this;
        }

        public final Builder setAmount(double value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ConfigMessage.setAmount((ConfigMessage) instance, value);
            return this;
        }

        public final Builder setTimestamp(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ConfigMessage.setTimestamp((ConfigMessage) instance, value);
            return this;
        }

        public Builder(MethodSwitch ignored) {
            super(getDefaultInstance());
        }
    }
}
