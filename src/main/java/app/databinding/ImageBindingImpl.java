package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landabex.LandaBex;
import com.elnevik.portia.R;

/**
 * Has no includes and no id map. Slot 0 is the root and slot 1 is the image view.
 */
public class ImageBindingImpl extends AbstractImageBinding {
    public long mDirtyFlags;

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, for the root and imageView. No id lookups are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        // Fails at construction when no binding component is supplied, rather than failing later
        // at first bind.
        ensureBindingComponentIsNotNull(LandaBex.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // The image loads on bit 0x1 from setImageUrl or bit 0x2 from invalidateAll(). A null imageUrl is
        // passed to the loader as it is.
        if ((dirtyFlags & 0x3) != 0) {
            // getDimension converts 16dp to pixels for the screen density, for example 32.0 at 2x
            // density. The remaining arguments are passed as zero, false and null.
            mBindingComponent.getLandaBex().loadImage(this.imageView, imageUrl, this.imageView.getResources().getDimension(R.dimen.dim_16dp), 0.0f, 0, false, 0.0f, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask in executeBindings(), so the image reloads even if the URL is
            // unchanged.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // The URL is stored before the bit is set, so executeBindings() reads the new value.
        this.imageUrl = imageUrl;
        synchronized (this) {
            // The bit is OR'd in, so a pending 0x2 from invalidateAll() survives.
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
