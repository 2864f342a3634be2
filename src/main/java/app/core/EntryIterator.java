/*
 * Iterates a map's entries, wrapping any entry whose value is a LazyValue in a LazyEntry and
 * passing all other entries through unchanged; removal goes straight to the underlying iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K> implements Iterator {

  public Iterator<Map.Entry<K, Object>> delegate;

  public EntryIterator(Iterator<Map.Entry<K, Object>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    Map.Entry entry = delegate.next();
    if (entry.getValue() instanceof LazyValue) {
      return new LazyEntry<>(entry, null);
    }
    return entry;
  }

  @Override
  public void remove() {
    delegate.remove();
  }
}
