/*
 * Holds the views of an alert layout for data binding. The constructor receives the positive
 * button, negative button and message text and exposes them as accept, cancel and message, while
 * the ViewDataBinding base keeps the binding state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertBinding extends ViewDataBinding {

    public static final int defaultFlag = 0x0 ;

    public final MaterialButton accept;

    public final MaterialButton cancel;

    public final MaterialTextView message;

    public AlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton positiveButton, MaterialButton negativeButton,
        MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = positiveButton;
        this.cancel = negativeButton;
        this.message = messageText;
    }
}
