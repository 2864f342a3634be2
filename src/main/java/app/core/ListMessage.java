package app.core;

import java.util.List;

/**
 * List extension that exposes raw elements, an immutable form and byte output.
 */
public interface ListMessage extends List {

  Object getItemAt(int index);

  List<?> getRawList();

  ListMessage asImmutable();

  void writeTo(Bytes bytes);
}
