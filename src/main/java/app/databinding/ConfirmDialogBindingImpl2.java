/*
 * Binds a title string and a subtitle string into the two text views of a layout that also has a
 * close image and an OK button, through the OrderCardBinding base. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings() takes and clears the bits under the
 * lock, then rewrites only the text whose own bit or the initial bit is set. The bits are 0x1
 * subtitle, 0x2 title and 0x4 initial bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmDialogBindingImpl2 extends OrderCardBinding {

    /**
     * Maps the close image and OK button ids to slots 3 and 4 of the bindings array, so
     * mapBindings() resolves them even though they carry no binding expressions.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgClose, 3);
        viewIdMap.put(R.id.btnOk, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces it with the
     * initial bit 0x4.
     */
    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl2(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 is the root layout, 1 and 2 are the bound text views, and 3 and 4 are the
        // views listed in viewIdMap; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ConfirmDialogBindingImpl2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which matches
        // onFieldChange() returning false for every call.
        super(
            bindingComponent, root,
            0,
            (MaterialButton) bindings[4],
            (AppCompatImageView) bindings[3],
            (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Clears the layout tags that mapBindings() used to locate these views.
        primaryText.setTag(null);
        secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the same lock means a setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String subtitle = this.mSubtitle;
        final String title = this.mTitle;

        // Mask 6 is the title bit or the initial bit. For example, after setSubtitle() alone the
        // flags are 0x1, so only the subtitle view is rewritten and the title view is left
        // untouched.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, title);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, subtitle);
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
            // Bit 4 is in both masks, so the first executeBindings() sets title and subtitle even
            // if both are null.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 and 56 are the variable ids for title and subtitle. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setTitle((String) variable);
        } else if (56 == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property observers are notified first; the view itself changes only later, when the
        // requested rebind runs executeBindings().
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
}
