/*
 * Puts a message into one text view and a formatted counter into another. Each setter stores its
 * value, sets its own dirty bit (current 0x1, total 0x2, message 0x4) and schedules a rebind.
 * executeBindings swaps the flags out under the lock and rewrites only the views whose inputs
 * changed; 0x8 forces both. The constructor maps six view slots, clears binding tags and
 * invalidates everything, so the first pass fills both texts.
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

public class PermissionPromptBindingImpl extends PermissionPromptBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image, hint and button have ids but no expressions, so they take the fixed slots 3
        // to 5. The two bound text views use slots 1 and 2.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.txtHint, 4);
        sViewsWithIds.put(R.id.btn, 5);
    }
    // dirty flags: 0x1 current, 0x2 total, 0x4 message, 0x8 everything
    public long mDirtyFlags = -1L;

    public PermissionPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PermissionPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter reports its own property id, and setVariable maps the same ids back to the
        // setters.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCurrent(@Nullable java.lang.Integer Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer current = mCurrent;
        java.lang.Integer total = mTotal;

        java.lang.String message = mMessage;
        java.lang.String txtMessageResourcesGetStringNotificationPermissionCounterTotalCurrent = null;

        // 0xb is current 0x1 plus total 0x2 plus everything 0x8. Changing either count re-formats
        // the counter, while a message-only change (0x4) skips it.
        if ((dirtyFlags & 0xbL) != 0) {
                // read txtMessage.resources.getString(R.string.notification_permission_counter,total,current)
                txtMessageResourcesGetStringNotificationPermissionCounterTotalCurrent = this.txtMessage.getResources().getString(R.string.notification_permission_counter, total, current);
        }
        // 0xc is message 0x4 plus everything 0x8. For example, after setMessage alone the flags
        // are 0x4, so only messageText is written.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        // Both Integers go in as format arguments in the order total, current, and either may be
        // null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, txtMessageResourcesGetStringNotificationPermissionCounterTotalCurrent);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setTotal((java.lang.Integer) variable);
            return true;
        } else if (37 == variableId) {
            setCurrent((java.lang.Integer) variable);
            return true;
        } else if (39 == variableId) {
            setMessage((java.lang.String) variable);
            return true;
        }
        // Unknown ids return false and leave all three fields unchanged.
        return false;
    }
}
