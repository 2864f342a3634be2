/*
 * Binds an image-upload tile to three variables: a title string used as the image source, a
 * selected flag and a subtitle. Each setter marks its own bit (subtitle 0x1, title 0x2, selected
 * 0x4) and invalidateAll marks 0x8; executeBindings then updates only the groups whose mask
 * matches: the image icons for 0xa, the selection look for 0xc and the label text for 0x9. The
 * image is loaded through the binding component's LandaBex adapter, which the constructor
 * requires.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class UploadImageBindingImpl extends SocialIconsBinding  {

    /**
     * The root layout is kept as a field because its context, background and clickability are
     * needed at bind time.
     */
    public final ConstraintLayout mboundView0;

    public UploadImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No includes and no id-only views: all 5 slots come from views with binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }
    private UploadImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        // Requires a binding component, since title images are loaded through its LandaBex
        // adapter.
        ensureBindingComponentIsNotNull(landabex.LandaBex.class);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks, so a full refresh redraws every group.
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
            this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
            this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
            this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable selectedBackground = null;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.Boolean selected = mSelected;
        int titleVisibility = 0;
        int selectedVisibility = 0;
        boolean selected1 = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // Only null counts as no title here; any other value makes both icons visible and
                // is passed to loadImage.
                boolean titleIsNull = title == null;
                if((dirtyFlags & 0xaL) != 0) {
                    if(titleIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the icons are hidden while there is no image
                titleVisibility = titleIsNull ? (8) : (0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null selected unboxes to false, so the tile shows as unselected.
                selected1 = safeUnbox(selected);
                if((dirtyFlags & 0xcL) != 0) {
                    if(selected1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: selected true gives 0 (VISIBLE) for the third icon and label, the
                // selected background and a clickable root; false gives 8 (GONE), the unselected
                // background and a root that is not clickable.
                selectedVisibility = selected1 ? (0) : (8);
                // The drawable is looked up from the root's context on each selection change, not
                // cached.
                selectedBackground = AppCompatResources.getDrawable(this.mboundView0.getContext(), selected1 ? R.drawable.shape_upload_image_bg : R.drawable.shape_upload_image_bg_unselected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstIcon.setVisibility(titleVisibility);
            this.secondIcon.setVisibility(titleVisibility);
            // Called with the title even when it is null, after the icons' visibility is set; the
            // first extra argument is the dim_8dp dimension and the rest are zero, false or null.
            mBindingComponent.getLandaBex().loadImage(this.secondIcon, title, this.secondIcon.getResources().getDimension(R.dimen.dim_8dp), 0.0F, 0, false, 0.0F, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.thirdIcon.setVisibility(selectedVisibility);
            this.mboundView0.setBackground(selectedBackground);
            this.mboundView0.setClickable(selected1);
            this.label.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The label text follows subtitle or a full refresh (mask 0x9), apart from the
            // selection that shows or hides the label.
            TextViewBindingAdapter.setText(this.label, subtitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 44, 53 and 57 select title, selected and subtitle; other ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        } else if (53 == variableId) {
            setSelected((java.lang.Boolean) variable);
            return true;
        } else if (57 == variableId) {
            setSubtitle((java.lang.String) variable);
            return true;
        }
        return false;
    }
}
