/*
 * Binds a report form with an included title toolbar, four included upload slots, a details title
 * and a description. The variables title, subtitle, hint and error fill the titles of slots one to
 * four, and count picks the two texts. Each setter sets its own dirty bit (64, 128, 256, 512, 32;
 * 1024 is a full rebind) and schedules a rebind. executeBindings clears the bits under the lock,
 * pushes values into the slot bindings, then runs every included binding. invalidateAll and
 * hasPendingBindings also reach all five included bindings, so a pending child counts as pending
 * for the whole form.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class ReportFormBinding extends FormBinding {
    /**
     * Slot 0, the root, includes the toolbar at index 4, and slot 1 holds the upload slots. 19 is
     * the size of the bindings array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    /**
     * Plain views with ids take slots 9 to 18. Slots 2 and 3 are the two text views the
     * constructor untags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{4}, new int[]{R.layout.title_toolbar});
        // All four upload slots inflate the same layout under the view at index 1, at indices 5 to
        // 8, matching firstSocialIcon to fourthSocialIcon in the super call.
        sIncludes.setIncludes(1, new String[]{"layout_upload", "layout_upload", "layout_upload", "layout_upload"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.layout_upload, R.layout.layout_upload, R.layout.layout_upload,
                R.layout.layout_upload});
        sViewsWithIds.put(R.id.infoLogo, 9);
        sViewsWithIds.put(R.id.detailsEdtTxt, 10);
        sViewsWithIds.put(R.id.uploadImageTxt, 11);
        sViewsWithIds.put(R.id.maxImagesTxt, 12);
        sViewsWithIds.put(R.id.uploadVideoTxt, 13);
        sViewsWithIds.put(R.id.maxVideoSizeTxt, 14);
        sViewsWithIds.put(R.id.videoProgress, 15);
        sViewsWithIds.put(R.id.phoneNumberTxt, 16);
        sViewsWithIds.put(R.id.phoneNumberEdtTxt, 17);
        sViewsWithIds.put(R.id.sendBtn, 18);
    }

    public ReportFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ReportFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives the toolbar and the four slots one observed field each,
        // numbered 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (TextInputEditText) bindings[10], (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[9], (SocialIconsBinding) bindings[5], (SocialIconsBinding) bindings[6],
                (SocialIconsBinding) bindings[7], (SocialIconsBinding) bindings[8], (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[14], (TextInputEditText) bindings[17], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[2], (MaterialButton) bindings[18], (ToolbarBinding2) bindings[4],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[13],
                (ContentLoadingProgressBar) bindings[15]);
        titleText1.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(firstSocialIcon);
        setContainedBinding(secondSocialIcon);
        setContainedBinding(thirdSocialIcon);
        setContainedBinding(fourthSocialIcon);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        errorText1.setTag(null);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1024 (0x400) is part of every mask in executeBindings, so one pass rewrites
            // every text and slot. The cascade also marks each included binding for its own full
            // rebind.
            mDirtyFlags = 1024;
        }
        toolbarBinding.invalidateAll();
        firstSocialIcon.invalidateAll();
        secondSocialIcon.invalidateAll();
        thirdSocialIcon.invalidateAll();
        fourthSocialIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings() || firstSocialIcon.hasPendingBindings() || secondSocialIcon.hasPendingBindings()
                || thirdSocialIcon.hasPendingBindings() || fourthSocialIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids must match those the setters notify. A value of the wrong type fails at its cast,
        // and setCount needs an Integer.
        if (19 == variableId) {
            setTitle((String) variable);
        } else if (20 == variableId) {
            setSubtitle((String) variable);
        } else if (21 == variableId) {
            setHint((String) variable);
        } else if (58 == variableId) {
            setCount((Integer) variable);
        } else if (59 == variableId) {
            setError((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is one included binding, in constructor order: 0 toolbar, 1 to 4
        // upload slots.
        switch(localFieldId) {
            case 0:
                return onChangeTitleToolbar((ToolbarBinding2) object, fieldId);
            case 1:
                return onChangeUploadFirst((SocialIconsBinding) object, fieldId);
            case 2:
                return onChangeUploadSecond((SocialIconsBinding) object, fieldId);
            case 3:
                return onChangeUploadThird((SocialIconsBinding) object, fieldId);
            case 4:
                return onChangeUploadFourth((SocialIconsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleToolbar(ToolbarBinding2 titleToolbar, int fieldId) {
        // fieldId 0 means the whole included binding changed. Only then is its bit set and true
        // returned, which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadFirst(SocialIconsBinding uploadFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadSecond(SocialIconsBinding uploadSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadThird(SocialIconsBinding uploadThird, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadFourth(SocialIconsBinding uploadFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        // Stored as titleText and shown as the first slot's title; a null value leaves that slot
        // selected.
        this.titleText = Title;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setHint(String Hint) {
        this.hintText = Hint;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.countValue = Count;
        synchronized (this) {
            mDirtyFlags |= 512;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setError(String Error) {
        this.errorText = Error;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs variable bits with 0x400: 0x420 error, 0x440 title, 0x480 subtitle,
        // 0x500 hint, 0x600 count. 0x4c0 and 0x580 join two variables because a slot's selected
        // state also reads the previous slot's value.
        String Error = this.errorText;
        String Title = this.titleText;
        String Subtitle = this.subtitleText;
        String Hint = this.hintText;
        Integer Count = this.countValue;
        // These are false when their mask is clear, but then that slot is not written, so the
        // default never reaches a view.
        boolean errorIsNull = (dirtyFlags & 0x420L) != 0L && Error == null;
        boolean titleIsNull = (dirtyFlags & 0x440L) != 0L && Title == null;
        long subtitleFlags = dirtyFlags & 0x4c0L;
        boolean subtitleIsNull;
        if (subtitleFlags != 0L) {
            subtitleIsNull = Subtitle == null;
            if (subtitleFlags != 0L) {
                if (subtitleIsNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            subtitleIsNull = false;
        }
        long hintFlags = dirtyFlags & 0x580L;
        boolean hintIsNull;
        if (hintFlags != 0L) {
            hintIsNull = Hint == null;
            if (hintFlags != 0L) {
                if (hintIsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hintIsNull = false;
        }
        long countFlags = dirtyFlags & 0x600L;
        String DetailsTitle;
        String productDescription;
        if (countFlags != 0L) {
            // a count of 1 switches the texts to the feature request form
            boolean isFeatureRequest = (Count == null ? 0 : Count.intValue()) == 1;
            if (countFlags != 0L) {
                if (isFeatureRequest) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
                }
            }
            DetailsTitle = titleText1.getResources().getString(
                    isFeatureRequest ? R.string.featuresDetailsTxt : R.string.problemDetailsTxt);
            productDescription = errorText1.getResources().getString(
                    isFeatureRequest ? R.string.requestFeaturesDescTxt : R.string.problemDescTxt);
        } else {
            DetailsTitle = null;
            productDescription = null;
        }
        // a slot is selectable once the previous one is filled and it is still empty
        boolean uploadSecondSelected = (dirtyFlags & 0x10000L) != 0L && Title != null;
        boolean uploadThirdSelected = (dirtyFlags & 0x4000L) != 0L && Subtitle != null;
        long uploadThirdFlags = dirtyFlags & 0x580L;
        // Example: title set and subtitle null selects slot two. Once subtitle is set, slot two
        // clears and slot three is selected if hint is null.
        if (uploadThirdFlags == 0L || !hintIsNull) {
            uploadThirdSelected = false;
        }
        long uploadSecondFlags = dirtyFlags & 0x4c0L;
        if (uploadSecondFlags == 0L || !subtitleIsNull) {
            uploadSecondSelected = false;
        }
        // Both texts come from count, so they update together; each string is read through its own
        // view's resources.
        if ((dirtyFlags & 0x600L) != 0L) {
            TextViewBindingAdapter.setText(titleText1, DetailsTitle);
            TextViewBindingAdapter.setText(errorText1, productDescription);
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            firstSocialIcon.setTitle(Title);
            firstSocialIcon.setSelected(titleIsNull);
        }
        // The slot captions are fixed strings, set only on a full rebind: chooseImageTxt for the
        // first three slots and choose_video_txt for the fourth.
        if ((dirtyFlags & 0x400L) != 0L) {
            firstSocialIcon.setSubtitle(getRoot().getResources().getString(R.string.chooseImageTxt));
            secondSocialIcon.setSubtitle(getRoot().getResources().getString(R.string.chooseImageTxt));
            thirdSocialIcon.setSubtitle(getRoot().getResources().getString(R.string.chooseImageTxt));
            fourthSocialIcon.setSubtitle(getRoot().getResources().getString(R.string.choose_video_txt));
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            secondSocialIcon.setTitle(Subtitle);
        }
        // Uses the same 0x4c0 mask as the computation above, so a title change also refreshes slot
        // two's selected state.
        if (uploadSecondFlags != 0L) {
            secondSocialIcon.setSelected(uploadSecondSelected);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            thirdSocialIcon.setTitle(Hint);
        }
        if (uploadThirdFlags != 0L) {
            thirdSocialIcon.setSelected(uploadThirdSelected);
        }
        // Slot four's selected state depends only on error being null, unlike slots two and three.
        if ((dirtyFlags & 0x420L) != 0L) {
            fourthSocialIcon.setTitle(Error);
            fourthSocialIcon.setSelected(errorIsNull);
        }
        // Runs after the values are pushed, so the included bindings apply them in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(firstSocialIcon);
        executeBindingsOn(secondSocialIcon);
        executeBindingsOn(thirdSocialIcon);
        executeBindingsOn(fourthSocialIcon);
    }
}
