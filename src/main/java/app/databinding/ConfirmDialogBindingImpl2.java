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

/**
 * Dirty bits: 0x1 subtitle, 0x2 title, 0x4 initial bind. Mask 6 is title|initial and mask 5 is
 * subtitle|initial, so setting one text never rebinds the other.
 */
public class ConfirmDialogBindingImpl2 extends ConfirmDialogBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgClose, 3);
        viewIdMap.put(R.id.btnOk, 4);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBindingImpl2(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 root, 1 and 2 the bound text views, 3 the close image and 4 the OK button
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ConfirmDialogBindingImpl2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(
            bindingComponent, root,
            0,
            (MaterialButton) bindings[4],
            (AppCompatImageView) bindings[3],
            (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[1]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void f() {
        final long dirtyFlags;
        // Read and clear under the setters' lock so a concurrent set is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String subtitle = this.subtitle;
        final String title = this.title;

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            // Bit 4 is in both masks, so the first f() sets title and subtitle even if both are
            // null.
            dirtyFlags = 4L;
        }
        r();
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        b(4);
        r();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        b(56);
        r();
    }
}
