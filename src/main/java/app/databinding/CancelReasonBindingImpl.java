/*
 * Fills one label with a formatted cancel-details message built from a text variable. setText
 * stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and
 * clears the flags under the object lock. When either the text bit or the everything bit 0x2 is
 * set, it formats R.string.cancelRequestDetailsMsg with the text and writes the result to the
 * label. Construction maps the layout's views into a three-slot array and then invalidates
 * everything, so the first pass always fills the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elnevik.portia.R;

public class CancelReasonBindingImpl extends TextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image has an id but no binding expression, so it is found by id and placed in slot
        // 2. The label in slot 1 is found through its binding tag instead.
        sViewsWithIds.put(R.id.imgCancelReason, 2);
    }
    // dirty flags: 0x1 text, 0x2 everything
    public long mDirtyFlags = -1L;

    public CancelReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the views by slot: 0 is the root layout, 1 the
        // label and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CancelReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Binding tags are only needed while mapping, so they are cleared here. setRootTag then
        // ties the root view back to this binding.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 alone makes executeBindings
                // rewrite every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent flag swap in executeBindings
            // cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is the same id that setText reports through notifyPropertyChanged; any other id is
        // refused with false.
        if (5 == variableId) {
            setText((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during binding
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.String labelResourcesGetStringCancelRequestDetailsMsgMText = null;

        // The 0x3 mask covers the text bit and the everything bit. For example, after only setText
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so the message is re-formatted. A null text
        // is still passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {
                // read label.resources.getString(R.string.cancelRequestDetailsMsg,mText)
                labelResourcesGetStringCancelRequestDetailsMsgMText = this.label.getResources().getString(R.string.cancelRequestDetailsMsg, text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelResourcesGetStringCancelRequestDetailsMsgMText);
        }
    }
}
