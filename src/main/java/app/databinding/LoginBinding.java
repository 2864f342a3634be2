/*
 * Concrete binding for the login screen. The constructor maps the view tree into sixteen slots,
 * hands the typed views to FormInputBaseBinding and clears the tags it no longer needs. Its one
 * variable, selected, drives only the visibility of iconImage. setSelected, or setVariable with id
 * 51, stores the value and sets bit 1, and invalidateAll sets bit 2. executeBindings reads both
 * bits through mask 3 before clearing the flags, and hasPendingBindings reports whether any bit is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

/**
 * Representation of Login Binding.
 */
public class LoginBinding extends FormInputBaseBinding  {

    /**
     * Slots 2 to 15 come from these ids; slots 0 and 1 are not listed, and slot 0 is cast to the
     * NestedScrollView root.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.languageTV, 2);
        VIEW_IDS.put(R.id.appLogoImg, 3);
        VIEW_IDS.put(R.id.textView3, 4);
        VIEW_IDS.put(R.id.emailLayout, 5);
        VIEW_IDS.put(R.id.emailEditText, 6);
        VIEW_IDS.put(R.id.textView4, 7);
        VIEW_IDS.put(R.id.textView5, 8);
        VIEW_IDS.put(R.id.passwordLayout, 9);
        VIEW_IDS.put(R.id.passwordEdittext, 10);
        VIEW_IDS.put(R.id.forgetPasswordTxt, 11);
        VIEW_IDS.put(R.id.checkbox, 12);
        VIEW_IDS.put(R.id.loginBtn, 13);
        VIEW_IDS.put(R.id.createAccountTxt, 14);
        VIEW_IDS.put(R.id.shopGoWebsiteLinkTxt, 15);
    }

    public long dirtyFlags = -1L;

    public LoginBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // 16 slots: one more than the highest slot in VIEW_IDS, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private LoginBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (MaterialCheckBox) bindings[12],
                (MaterialTextView) bindings[14],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[2],
                (MaterialButton) bindings[13],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[8]);
        // These tags are cleared once mapping is done; setRootTag then tags the root with this
        // binding.
        this.iconImage.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with a single value.
        @Nullable Boolean selected = this.selected;

        int iconVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns null into false, so a null selection hides the icon.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isSelected ? 8 : 4;
            }
            // Example: selected true leaves iconVisibility at 0, which is View.VISIBLE; false or
            // null gives View.GONE.
            if (!isSelected) {
                iconVisibility = View.GONE;
            }
        }
        // The view is touched only when bit 1 or 2 was set, so a pass with no relevant change
        // leaves the icon as it is.
        if ((dirtyFlags & 3) != 0) {
            this.iconImage.setVisibility(iconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 2 alone. That bit is inside mask 3, so the next executeBindings() recomputes the
     * icon visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Bit 1 is read by executeBindings() through mask 3.
     */
    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers for property id 51 before scheduling the rebind.
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (51 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }
}
