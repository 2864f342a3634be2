/*
 * Records suppressed exceptions per exception in a weak-keyed map, so an entry can go away once
 * its exception is collected. Each call purges collected keys first, then appends to a
 * per-exception list that is stored at most once, even under races.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import refs.WeakKeyMap;

public final class SuppressionRecorder extends SuppressionStrategy {
    public final WeakKeyMap suppressions;

    public SuppressionRecorder() {
        suppressions = new WeakKeyMap(1);
    }

    @Override
    public final void addSuppressed(Throwable exception,
                                    Throwable suppressed) {
        // Checked first, so passing the same object twice, including null twice, gives
        // IllegalArgumentException; a null exception with a non-null suppressed fails in the
        // IdentityWeakReference constructor.
        if (suppressed == exception) {
            throw new IllegalArgumentException(
                    "Self suppression is not allowed.", suppressed);
        } else {
            Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
            WeakKeyMap store = suppressions;
            Reference reference;
            // Drop entries whose exceptions have been collected.
            for(reference = store.queue.poll(); reference != null; reference = store.queue.poll()) {
                store.map.remove(reference);
            }

            // A lookup key without a queue is enough because equality uses the identity hash and
            // the referent; only the stored key is registered with the queue for later purging.
            IdentityWeakReference identityWeakReference =
                    new IdentityWeakReference(exception, (ReferenceQueue)null);
            List<Throwable> list = (List) store.map.get(identityWeakReference);
            if (list == null) {
                list = new Vector(2);
                // If another thread stored a list first, putIfAbsent returns it and that list is
                // used instead; Vector's synchronized add keeps concurrent appends intact.
                List<Throwable> oldList = (List)((ConcurrentHashMap) store.map).putIfAbsent(new IdentityWeakReference(exception, store.queue), list);
                if (oldList != null) {
                    list = oldList;
                }
            }

            list.add(suppressed);
        }
    }
}
