/*
 * Shows one picture. setImageUrl stores the url, marks it dirty and schedules a rebind.
 * executeBindings then hands the url to the component's LandaBex, together with the image view and
 * a 16dp dimension read from resources. No id table is given, so mapBindings returns only the root
 * at slot 0 and the tagged image view at slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elnevik.portia.R;

import landabex.LandaBex;

/**
 * Shows one image loaded through the component's LandaBex. Dirty bits: 1 image url, 2 full
 * rebind.
 */
public class ImageBinding extends ImagePreviewBinding {
    public long mDirtyFlags = -1;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // Fails at construction when no binding component is supplied, rather than at the first
        // bind that calls getLandaBex.
        ensureBindingComponentIsNotNull(LandaBex.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 22 matches the id setImageUrl notifies; a non-String value fails at the cast.
        if (22 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a url set during the pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ImageUrl = this.imageUrl;
        // 0x3 is the url bit or a full rebind, so the image is reloaded on either; a null url is
        // passed on to loadImage unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            LandaBex landaBex = mBindingComponent.getLandaBex();
            AppCompatImageView imageView = this.imageView;
            landaBex.loadImage(imageView, ImageUrl, imageView.getResources().getDimension(R.dimen.dim_16dp),
                    0.0F, 0, false, 0.0F, null);
        }
    }
}
