/*
 * Holds a message as a parsed value, as cached bytes, or both, and fills in the missing form on
 * demand under the instance lock. Both fields are volatile, so the unlocked first checks see
 * writes made inside the lock.
 */
package app.core;

public class LazyField {
    public volatile Message value;
    public volatile Bytes cachedBytes;

    static {
        // Loading this class also initializes the global extension registry.
        ExtensionRegistry.getGlobalInstance();
    }

    public final int getSerializedSize() {
        // Cached bytes take priority; with neither form present, the size is 0.
        if (cachedBytes != null) {
            return cachedBytes.size();
        }
        return value != null ? value.getSerializedSize() : 0;
    }

    /**
     * Only the first call made while value is unset stores val and sets cachedBytes to EMPTY;
     * later calls return the stored value and ignore their argument.
     */
    public final Message ensureValue(Message val) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        // Never taken; keeps the catch clause below valid.
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        value = val;
                        cachedBytes = Bytes.EMPTY;
                    } catch (InvalidMessageException e) {
                        value = val;
                        cachedBytes = Bytes.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    public final Bytes getBytes() {
        if (cachedBytes != null) {
            return cachedBytes;
        }
        synchronized (this) {
            if (cachedBytes != null) {
                return cachedBytes;
            } else if (value == null) {
                cachedBytes = Bytes.EMPTY;
            }
            else {
                cachedBytes = value.toBytes();
            }
            return cachedBytes;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyField)) {
            return false;
        }
        LazyField thisField = this;
        LazyField otherField = (LazyField) other;
        MessageOrBuilder thisMsg = thisField.value;
        MessageOrBuilder otherMsg = otherField.value;
        if (thisMsg == null && otherMsg == null) {
            return getBytes().equals(otherField.getBytes());
        } else if (thisMsg != null && otherMsg != null) {
            return thisMsg.equals(otherMsg);
        } else if (thisMsg != null) {
            // With only one side parsed, the other side is given that message type's default
            // instance through ensureValue before comparing, which writes into the other field.
            return thisMsg.equals(otherField.ensureValue(thisMsg.getDefaultForType()));
        } else {
            return ensureValue(otherMsg.getDefaultForType()).equals(otherMsg);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal fields hashing alike even when one is compared as bytes and
        // the other as a message.
        return 1;
    }
}
