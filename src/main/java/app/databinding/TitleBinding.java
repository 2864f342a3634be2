/*
 * Declares a single title text view and the LocalizedText title, which a subclass's setTitle()
 * stores and shows in that view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import orderitems.LocalizedText;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Null is allowed; the implementation then sets null text.
     */
    public LocalizedText title;

    /**
     * The title text.
     */
    public final MaterialTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTitle(LocalizedText title);
}
