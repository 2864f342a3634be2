package androidx.databinding.library.baseAdapters;

/**
 * The library's bindable-property ids, as the data binding compiler generates them; 0 means all.
 */
public class BR {
  public static final int _all = 0;
}
