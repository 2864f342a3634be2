/*
 * Binds one SettingsItem onto a step screen: title, subtitle and icon from resource ids, a message
 * text, the second button's label and the third button's enabled state. setItem stores the item,
 * sets bit 0x1 and schedules a rebind. executeBindings swaps the flags out under the lock. When
 * the item bit or the everything bit 0x2 is set, it reads the item's fields, picks the button
 * label by whether the step is last, and writes all six views. The icon goes through the LandaBex
 * from the binding component, which the constructor requires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import landabex.LandaBex;
import com.elnevik.portia.R;
import settings.SettingsItem;

public class StepNavigationBindingImpl extends SettingsBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The close button and guideline have ids but no expressions, so they take the fixed slots
        // 7 and 8. Slots 1 to 6 hold the bound views found through binding tags.
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // dirty flags: 0x1 viewModel, 0x2 everything
    public long mDirtyFlags = -1L;

    public StepNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private StepNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slot indices out of order, so each index must match its constructor
        // parameter. Slot 0, the root layout, is not passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Throws at once if no binding component was supplied, since LandaBex must come from
        // one.
        ensureBindingComponentIsNotNull(LandaBex.class);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setItem(@Nullable SettingsItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 36 is the id that setVariable maps back to setItem.
        notifyPropertyChanged(36);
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
        SettingsItem viewModel = this.viewModel;
        java.lang.String secondButtonText = null;
        boolean isLast = false;
        boolean enabled = false;
        int titleRes;
        int iconRes;
        int subtitleRes;
        java.lang.String message;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean disabled;
            // A null item falls back to zero resource ids, not-last and not-disabled, with the
            // message left null.
            if (viewModel != null) {
                isLast = viewModel.isLast;
                disabled = viewModel.disabled;
                titleRes = viewModel.titleRes;
                subtitleRes = viewModel.subtitleRes;
                iconRes = viewModel.iconRes;
                secondButtonText = viewModel.message;
            }
            else {
                subtitleRes = 0;
                disabled = false;
                titleRes = 0;
                iconRes = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the second button reads "end" on the last step, "next" otherwise
            java.lang.String buttonText = ((isLast) ? (this.secondButton.getResources().getString(R.string.end)) : (this.secondButton.getResources().getString(R.string.next)));
            // The local first held the item's message. It moves to message before secondButtonText
            // is reused for the button label.
            message = secondButtonText;
            secondButtonText = buttonText;
            // For example, an item with isLast and disabled both true yields the R.string.end
            // label and a disabled third button. A null item yields R.string.next and an enabled
            // button.
            enabled = !disabled;
        }
        else {
            // These defaults satisfy definite assignment only; with neither bit set, the view
            // writes below are skipped as well.
            message = null;
            subtitleRes = 0;
            titleRes = 0;
            iconRes = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, secondButtonText);
            this.thirdButton.setEnabled(enabled);
            // mBindingComponent is non-null here because the constructor's check would have thrown
            // otherwise.
            mBindingComponent.getLandaBex().setImageResource(this.iconImage, iconRes);
            // subtitleRes and titleRes go to TextView.setText(int), which looks them up as string
            // resources.
            this.subtitleText.setText(subtitleRes);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.titleText.setText(titleRes);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (36 == variableId) {
            setItem((SettingsItem) variable);
            return true;
        }
        return false;
    }
}
