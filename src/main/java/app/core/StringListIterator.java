/*
 * Read-only list iterator over an UnmodifiableStringList's backing strings, starting at a given
 * index. Navigation calls go to the backing iterator, while add, remove and set throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public ListIterator<String> delegate;

    public StringListIterator(UnmodifiableStringList list, int index) {
        // The index follows listIterator rules: it must be from 0 to size inclusive or
        // IndexOutOfBoundsException is thrown, and the first next() returns the element at that
        // index.
        delegate = list.strings.listIterator(index);
    }

    @Override
    public final void add(String o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String o) {
        throw new UnsupportedOperationException();
    }
}
