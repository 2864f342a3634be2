/*
 * Holds a label row: a text view and a bindable LabelItem. setItem is left to a subclass, which
 * turns the item into text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import w7.LabelItem;

public abstract class TextLabelBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final MaterialTextView labelText;

    /**
     * Null until setItem is called; the subclass reads it when rebinding.
     */
    @Bindable
    public LabelItem mItem;

    public TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView extraText, MaterialTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setItem(@Nullable LabelItem item);
}
