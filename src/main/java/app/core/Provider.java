package app.core;

/**
 * Generic single-method source that returns a value of type V on demand.
 */
public interface Provider<V> {
    V get();
}
