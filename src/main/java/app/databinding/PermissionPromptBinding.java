/*
 * Abstract binding for a permission prompt layout with a button, two text views and three
 * variables: a total, a current count and a message. Subclasses implement the three setters. The
 * static inflate builds the binding from R.layout.fragment_notification_dialog with the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class PermissionPromptBinding extends ViewDataBinding {

    /**
     * Hold the last values given to the setters; all three start null.
     */
    public java.lang.Integer mTotal;
    public java.lang.Integer mCurrent;
    public java.lang.String mMessage;
    @NonNull
    public final com.google.android.material.button.MaterialButton btn;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView messageText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtMessage;

    /**
     * The argument order is button, image, message text, counter text, hint; subclasses must cast
     * their view slots in that order.
     */
    public PermissionPromptBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton btn
        , androidx.appcompat.widget.AppCompatImageView img
        , com.google.android.material.textview.MaterialTextView messageText
        , com.google.android.material.textview.MaterialTextView txtMessage
        , com.google.android.material.textview.MaterialTextView txtHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.messageText = messageText;
        this.txtMessage = txtMessage;
    }

    public abstract void setTotal(@Nullable java.lang.Integer Total);
    public abstract void setCurrent(@Nullable java.lang.Integer Current);
    public abstract void setMessage(@Nullable java.lang.String Message);
    // default ids for inverse bindings
    public static final int NONE = 0;

    @NonNull
    public static PermissionPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<PermissionPromptBinding>inflateInternal(inflater, R.layout.fragment_notification_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
