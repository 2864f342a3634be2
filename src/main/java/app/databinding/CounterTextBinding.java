/*
 * Holds a counter text view and a bindable StatusItem; setItem is abstract, so storing the item is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import w7.StatusItem;

public abstract class CounterTextBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final MaterialTextView counterText;

    @Bindable
    public StatusItem mItem;

    public CounterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView label, MaterialTextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterText = counterText;
    }

    /**
     * The parameter is nullable, so a caller may clear the item by passing null.
     */
    public abstract void setItem(@Nullable StatusItem item);
}
