/*
 * Writes a StaffUsers object into a staff list item: nameText receives the email and roleText
 * receives fullName(). setStaffUser() stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings() snapshots and clears the flags. When bit 0x1 or the initial bit 0x2 is set, it
 * reads both values and sets both texts. Nothing in the layout is observed, which is why
 * onFieldChange() returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.settings.models.StaffUsers;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StaffUserBindingImpl extends StaffUserBinding {

    /**
     * The edit button and the divider line have ids but no expressions; they occupy slots 3 and 4.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.btnEdit, 3);
        viewIdMap.put(R.id.line, 4);
    }

    public long dirtyFlags = -1L;

    public StaffUserBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0, roleText at 1, nameText at 2, then the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private StaffUserBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(
            bindingComponent, root,
            0,
            (MaterialButton) bindings[3],
            (View) bindings[4],
            (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        nameText.setTag(null);
        roleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final StaffUsers staffUser = this.staffUser;

        // Both stay null for a null staffUser, so both texts are reset rather than left showing
        // the previous user.
        String roleTextFullname = null;
        String nameTextEmail = null;

        // Mask 3 covers the staffUser bit and the initial bit. Values are computed and applied
        // under the same mask, so a pass with no bits set touches no view.
        if ((dirtyFlags & 3L) != 0L) {
            if (staffUser != null) {
                // read staffUser.email
                nameTextEmail = staffUser.getEmail();
            }

            // read staffUser.fullName()
            roleTextFullname = (staffUser != null) ? staffUser.fullName() : null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, nameTextEmail);
            TextViewBindingAdapter.setText(this.roleText, roleTextFullname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches mask 3, so the first executeBindings() fills both texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 36 is the staffUser variable id; any other id returns false.
        if (36 == variableId) {
            setStaffUser((StaffUsers) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStaffUser(StaffUsers staffUser) {
        this.staffUser = staffUser;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }
}
