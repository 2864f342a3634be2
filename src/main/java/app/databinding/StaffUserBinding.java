/*
 * Declares the views of a staff list item inflated from view_item_staff: an edit button, a name
 * text and a role text. It also declares the staffUser variable, which a subclass's setStaffUser()
 * stores and binds into those texts.
 */
package app.databinding;

import android.view.View;
import com.elnevik.portia.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.settings.models.StaffUsers;

public abstract class StaffUserBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Read by the subclass's rebind; when it is null, both texts receive null.
     */
    public StaffUsers staffUser;

    /**
     * The edit button.
     */
    public final MaterialButton editButton;

    /**
     * The name text.
     */
    public final MaterialTextView nameText;

    /**
     * The role text.
     */
    public final MaterialTextView roleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is 0 in StaffUserBindingImpl, since nothing in this layout is observed.
     */
    public StaffUserBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton editButton,
            View line, MaterialTextView nameText, MaterialTextView roleText) {
        super(bindingComponent, root, localFieldCount);
        this.editButton = editButton;
        this.nameText = nameText;
        this.roleText = roleText;
    }

    public abstract void setStaffUser(StaffUsers staffUser);

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot act as they do in
     * LayoutInflater.inflate.
     */
    public static StaffUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_staff, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
