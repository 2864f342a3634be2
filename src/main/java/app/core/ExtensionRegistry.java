/*
 * Registry of message extensions keyed by object identity and field number; getGlobalInstance
 * lazily publishes the shared empty registry as the global one.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    public static final ExtensionRegistry emptyRegistry = new ExtensionRegistry(true);
    public static volatile ExtensionRegistry globalInstance;
    public static volatile ExtensionRegistry genericInstance;
    public final Map<ObjectIntKey, BaseMessage.Extension<?, ?>> extensionsByKey;

    public static ExtensionRegistry getGlobalInstance() {
        ExtensionRegistry registry = globalInstance;
        // Double-checked under the class lock so only one thread assigns globalInstance, and the
        // volatile field makes that assignment visible to later unlocked reads.
        if (registry == null) {
            synchronized(ExtensionRegistry.class) {
                registry = globalInstance;
                if (registry == null) {
                    registry = emptyRegistry;
                    globalInstance = registry;
                }
            }
        }

        return registry;
    }

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    /**
     * The flag is not read; any value gives an immutable empty map, which is how emptyRegistry is
     * built.
     */
    public ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public static final class ObjectIntKey {
        public final Object key;
        public final int number;

        public ObjectIntKey(Object key, int number) {
            this.key = key;
            this.number = number;
        }

        public final boolean equals(Object other) {
            if (!(other instanceof ObjectIntKey)) {
                return false;
            } else {
                ObjectIntKey that = (ObjectIntKey)other;
                // The key matches by reference rather than equals, and hashCode agrees by using
                // identityHashCode: the key's hash times 65535, plus number.
                return key == that.key && number == that.number;
            }
        }

        public final int hashCode() {
            return System.identityHashCode(key) * '\uffff' + number;
        }
    }
}
