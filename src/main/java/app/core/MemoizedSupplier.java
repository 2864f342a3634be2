/*
 * Caches the first result of a delegate supplier, so later calls return it without calling the
 * delegate again, using double-checked locking. toString shows the pending delegate or, once
 * computed, the cached value.
 */
package app.core;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import strings.Concat;

public final class MemoizedSupplier<T> implements Supplier<T> {
    @NullableDecl
    public T value;
    public volatile Supplier<T> delegate;
    public volatile boolean initialized;

    public MemoizedSupplier(Supplier<T> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.delegate.get();
                    // value is written before the volatile initialized flag, so any thread that
                    // sees true also sees the value; clearing delegate then lets it be collected.
                    this.value = result;
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object description = this.delegate;
        if (description == null) {
            String valueText = String.valueOf(this.value);
            // 25 is the fixed text around the value, 24 plus 1 characters, so the size hint equals
            // the result's length; a null value prints as null.
            description = Concat.join(valueText.length() + 25, "<supplier that returned ", valueText, ">");
        }
        String text = String.valueOf(description);
        return Concat.join(text.length() + 19, "Suppliers.memoize(", text, ")");
    }
}
