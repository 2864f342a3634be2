/*
 * Shows a LocalizedText as the text of a layout whose only bound view is its root text view.
 * setTitle() stores the value, sets bit 0x1 and requests a rebind. executeBindings() snapshots and
 * clears the flags. When the title bit or the initial bit 0x2 is set, it sets the text from
 * describe(), or sets null when title is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import orderitems.LocalizedText;

public class TitleBindingImpl extends TitleBinding {

    public long dirtyFlags = -1L;

    public TitleBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings() with one slot and no include or id maps returns just the root at index 0,
        // so titleText is the root view itself.
        super(
            bindingComponent, root,
            0,
            (MaterialTextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                null,
                null
            )[0]
        );

        titleText.setTag(null);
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

        final LocalizedText title = this.title;

        // This local shadows the titleText field inside the method; the view is reached as
        // this.titleText below.
        String titleText = null;

        if ((dirtyFlags & 3L) != 0L) {
            if (title != null) {
                // read title.describe()
                titleText = title.describe();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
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
            // Bit 2 alone satisfies mask 3, so the first executeBindings() sets the text even while title is
            // null.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the title variable id; any other id returns false.
        if (6 == variableId) {
            setTitle((LocalizedText) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(LocalizedText title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
