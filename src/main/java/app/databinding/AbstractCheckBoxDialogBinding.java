/*
 * Declares the data-binding holder for a confirmation bottom sheet with a check box, a message and
 * two buttons. A concrete subclass passes in the views already found in the inflated layout and
 * supplies setChecked. inflate() creates the layout and its binding through the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public abstract class AbstractCheckBoxDialogBinding extends ViewDataBinding {
    public static final int NONE;
    public Boolean checked;
    public final MaterialCheckBox checkBox;
    public final MaterialButton negativeButton;
    public final MaterialTextView messageText;
    public final MaterialButton positiveButton;

    static {
        NONE = 0;
    }

    public abstract void setChecked(Boolean bool);

    /**
     * Argument order differs from field order, so a subclass must pass the positive button, the
     * negative button, the check box and then the message text.
     */
    public AbstractCheckBoxDialogBinding(Object bindingComponent, View v, int targetView, MaterialButton positiveButton, MaterialButton negativeButton, MaterialCheckBox checkBox, MaterialTextView messageText) {
        super(bindingComponent, v, targetView);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.checkBox = checkBox;
        this.messageText = messageText;
    }

    @NonNull
    public static AbstractCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return type is inferred as this class, so the binding created for this
        // layout must extend it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.comfirmation_with_checkbox_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
