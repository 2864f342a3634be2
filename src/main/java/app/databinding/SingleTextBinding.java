/*
 * Abstract base for a binding with one MaterialTextView. The constructor passes the component,
 * root and local field count to ViewDataBinding and stores the text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView text;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
