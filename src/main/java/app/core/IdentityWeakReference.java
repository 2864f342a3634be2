/*
 * Weak reference to a Throwable that compares by referent identity, so it can act as a map key
 * without keeping the exception alive.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        Objects.requireNonNull(referent, "The referent cannot be null");
        // The hash is captured now because get() returns null once the referent is collected,
        // while a key's hash must stay constant inside a map.
        this.identityHash = System.identityHashCode(referent);
    }

    public final boolean equals(Object other) {
        if (other != null && other.getClass() == IdentityWeakReference.class) {
            IdentityWeakReference that;
            if (this == other) {
                return true;
            } else {
                that = (IdentityWeakReference)other;
                return identityHash != that.identityHash ? false : this.get() == that.get();
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return identityHash;
    }
}
