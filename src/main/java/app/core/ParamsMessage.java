/*
 * Message with one repeated field of EntryMessage items. Static addItem appends in place, first
 * copying the list when it is not modifiable, and the Builder appends built entries through it.
 * dynamicMethod answers the base class's generic requests and creates the parser lazily under the
 * class lock.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ParamsMessage extends
        BaseMessage<ParamsMessage, ParamsMessage.Builder> implements
        MessageOrBuilder {
    private static final ParamsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser<ParamsMessage> PARSER;
    /**
     * Starts as the shared ArrayProtoList.EMPTY object that every new message refers to, so it
     * must not be added to directly.
     */
    private ProtoList<EntryMessage> items_ = (ProtoList<EntryMessage>) (ProtoList) ArrayProtoList.EMPTY;

    static {
        DEFAULT_INSTANCE = new ParamsMessage();
        BaseMessage.registerDefault(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItem(ParamsMessage paramsMessage, EntryMessage item) {
        // A null message throws NullPointerException; the item itself is not checked here.
        Objects.requireNonNull(paramsMessage);
        ProtoList<EntryMessage> items = paramsMessage.items_;
        if (!items.isModifiable()) {
            paramsMessage.items_ = BaseMessage.mutableCopy(items);
        }
        paramsMessage.items_.add(item);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns only the first item, so the list must be non-empty, because an empty list has no
     * element at index 0.
     */
    public final EntryMessage getItem() {
        return items_.get(0);
    }


    public final List<EntryMessage> getItemList() {
        return items_;
    }


    @Override
    public final Object dynamicMethod(int method, Object first, Object second) {
        // Cases are chosen through MethodSwitch.index[method - 1], so what each number means
        // depends on that table; unmatched entries throw UnsupportedOperationException.
        switch (MethodSwitch.index[method -1]) {
            case 1: {
                return new ParamsMessage();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                Object[] objects = {"", EntryMessage.class};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // The volatile PARSER and a second check inside the lock make sure only one parser
                // is stored even when threads race.
                MessageParser<ParamsMessage> parser = PARSER;
                if (parser == null) {
                    Class lock = ParamsMessage.class;
                    synchronized(lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new BaseMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    public static final class Builder extends BaseMessage.BaseBuilder<ParamsMessage,
            Builder> implements MessageOrBuilder {
        public Builder() {
            super(ParamsMessage.getDefaultInstance());
        }

        /**
         * Builds the given entry builder's message on every call and appends it, after copyOnWrite
         * if this builder has already built.
         */
        public final Builder addItem(EntryMessage.Builder item) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ParamsMessage.addItem((ParamsMessage) instance, (EntryMessage)item.build());
            return this;
        }

        public Builder(MethodSwitch ignored) {
            super(ParamsMessage.getDefaultInstance());
        }
    }
}
