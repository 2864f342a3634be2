/*
 * Binds three nullable Boolean options to a settings screen with paired buttons, two radio choices
 * with bordered icons and an included title toolbar. Each option setter stores its value and sets
 * its own bit: 8 for the first, 2 for the second and 4 for the third. invalidateAll sets bit 16,
 * which lies in all three masks. executeBindings reads mask 24 for the first option, 18 for the
 * second and 20 for the third. It styles buttons through the LandaBex object from the binding
 * component, and finally runs the toolbar's bindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import landabex.LandaBex;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Representation of Settings Notifications Binding.
 */
public class SettingsNotificationsBinding extends PaymentOptionsBaseBinding {

    /**
     * Slot 0 includes title_toolbar, and its binding lands in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Ids mapped to slots 13 to 21; the other numbered slots are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(
                0,
                new String[] {"title_toolbar"},
                new int[] {12},
                new int[] {R.layout.title_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.languageSettingsTxt, 13);
        VIEW_IDS.put(R.id.languageSettingsCaredView, 14);
        VIEW_IDS.put(R.id.languageSettingsMsgTxt, 15);
        VIEW_IDS.put(R.id.ringToneSettingsMsgTxt, 16);
        VIEW_IDS.put(R.id.notificationsSettingsTxt, 17);
        VIEW_IDS.put(R.id.notificationsSettingsCaredView, 18);
        VIEW_IDS.put(R.id.notificationsSettingsMsgTxt, 19);
        VIEW_IDS.put(R.id.notificationsRadioGroup, 20);
        VIEW_IDS.put(R.id.goToDashboardBtn, 21);
    }

    public long dirtyFlags = -1L;

    /**
     * Text view from slot 11. executeBindings hides it when the third option is true and shows it
     * otherwise.
     */
    @NonNull
    public final MaterialTextView mboundView2;

    public SettingsNotificationsBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 22 slots: one more than the highest slot used, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private SettingsNotificationsBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Local field count 1 matches the included toolbar, the single case that onFieldChange
        // handles.
        super(
                bindingComponent,
                root,
                1,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[21],
                (MaterialCardView) bindings[14],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[13],
                (RadioGroup) bindings[20],
                (MaterialCardView) bindings[18],
                (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[17],
                (AppCompatImageView) bindings[7],
                (RadioButton) bindings[9],
                (AppCompatImageView) bindings[8],
                (RadioButton) bindings[10],
                (MaterialCardView) bindings[4],
                (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[3],
                (ToolbarBinding2) bindings[12]);
        // Throws if no binding component was supplied, because executeBindings calls
        // mBindingComponent.getLandaBex().
        this.ensureBindingComponentIsNotNull(LandaBex.class);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[11];
        this.mboundView2.setTag(null);
        this.iconImage.setTag(null);
        this.firstRadio.setTag(null);
        this.secondIcon.setTag(null);
        this.secondRadio.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean rBSelectedBoolean = false;
        boolean firstButtonBoolean = false;
        boolean secondButtonBoolean = false;
        boolean firstRBBoolean = false;
        boolean selectedBoolean = false;
        boolean notSelectedBoolean = false;
        int toolbarVisibility = 0;
        @Nullable Drawable selectedDrawable = null;
        @Nullable Drawable firstSelectedDrawable = null;
        int selectedVisibility = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three options are read once outside the lock; a setter running meanwhile sets its
        // bit again and triggers another pass.
        @Nullable Boolean secondOptionSelected = this.secondOptionSelected;
        @Nullable Boolean thirdOptionSelected = this.thirdOptionSelected;
        @Nullable Boolean firstOptionSelected = this.firstOptionSelected;

        // Mask 18 catches bit 2 from setSecondOptionSelected or bit 16 from invalidateAll.
        if ((dirtyFlags & 18) != 0) {
            firstButtonBoolean = ViewDataBinding.safeUnbox(secondOptionSelected);
            // Second option true gives thirdButton true and fourthButton false; false or null
            // gives the reverse.
            secondButtonBoolean = ViewDataBinding.safeUnbox(!firstButtonBoolean);
        }
        // Mask 20 catches bit 4 from setThirdOptionSelected or bit 16.
        if ((dirtyFlags & 20) != 0) {
            firstRBBoolean = ViewDataBinding.safeUnbox(thirdOptionSelected);
            if ((dirtyFlags & 20) != 0) {
                dirtyFlags |= firstRBBoolean ? 64L : 32L;
                dirtyFlags |= firstRBBoolean ? 256L : 128L;
                dirtyFlags |= firstRBBoolean ? 1024L : 512L;
                dirtyFlags |= firstRBBoolean ? 4096L : 2048L;
            }
            // Example with the third option true: cardView and titleText become visible,
            // mboundView2 is gone, iconImage gets the selected border and firstRadio is checked.
            // secondIcon gets the unselected border and secondRadio is unchecked. With false or
            // null, each of these flips.
            selectedVisibility = firstRBBoolean ? View.VISIBLE : View.GONE;
            @NonNull final Context iconImageContext = this.iconImage.getContext();
            // Each drawable is loaded from its own view's context, so themed attributes resolve
            // for that view.
            firstSelectedDrawable = firstRBBoolean ? AppCompatResources.getDrawable(iconImageContext, R.drawable.shape_selected_image_boarder)
                    : AppCompatResources.getDrawable(iconImageContext, R.drawable.shape_unselected_image_boarder);
            selectedDrawable = firstRBBoolean ? AppCompatResources.getDrawable(this.secondIcon.getContext(), R.drawable.shape_unselected_image_boarder)
                    : AppCompatResources.getDrawable(this.secondIcon.getContext(), R.drawable.shape_selected_image_boarder);
            toolbarVisibility = firstRBBoolean ? View.GONE : View.VISIBLE;
            rBSelectedBoolean = ViewDataBinding.safeUnbox(!firstRBBoolean);
        }
        // Mask 24 catches bit 8 from setFirstOptionSelected or bit 16.
        if ((dirtyFlags & 24) != 0) {
            selectedBoolean = ViewDataBinding.safeUnbox(firstOptionSelected);
            notSelectedBoolean = ViewDataBinding.safeUnbox(!selectedBoolean);
        }
        if ((dirtyFlags & 24) != 0) {
            // Each button is enabled exactly when it is not styled as selected. Example: first
            // option true styles firstButton as selected and disables it, while secondButton is
            // styled unselected and enabled. false or null swaps them.
            mBindingComponent.getLandaBex().styleButton(this.firstButton, selectedBoolean);
            this.firstButton.setEnabled(notSelectedBoolean);
            mBindingComponent.getLandaBex().styleButton(this.secondButton, notSelectedBoolean);
            this.secondButton.setEnabled(selectedBoolean);
        }
        if ((dirtyFlags & 18) != 0) {
            mBindingComponent.getLandaBex().styleButton(this.thirdButton, firstButtonBoolean);
            mBindingComponent.getLandaBex().styleButton(this.fourthButton, secondButtonBoolean);
        }
        if ((dirtyFlags & 20) != 0) {
            this.mboundView2.setVisibility(toolbarVisibility);
            this.iconImage.setBackground(firstSelectedDrawable);
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, firstRBBoolean);
            this.secondIcon.setBackground(selectedDrawable);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, rBSelectedBoolean);
            this.cardView.setVisibility(selectedVisibility);
            this.titleText.setVisibility(selectedVisibility);
        }
        // Runs even when no option changed, so toolbar changes flagged only by bit 1 are applied.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone falls inside masks 18, 20 and 24, so every group is recomputed. The
            // included toolbar also gets invalidateAll().
            this.dirtyFlags = 16;
        }
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; other ids are ignored.
                return onChangeIncludedToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(final ToolbarBinding2 ToolbarBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies in no mask. It only keeps hasPendingBindings true until the next
                // pass, and that pass runs the toolbar through executeBindingsOn.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is read by executeBindings() through mask 24.
     */
    @Override
    public void setFirstOptionSelected(@Nullable Boolean FirstOptionSelected) {
        this.firstOptionSelected = FirstOptionSelected;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // Notifies observers for property id 23, then schedules a rebind.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 2 is read by executeBindings() through mask 18.
     */
    @Override
    public void setSecondOptionSelected(@Nullable Boolean SecondOptionSelected) {
        this.secondOptionSelected = SecondOptionSelected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 4 is read by executeBindings() through mask 20.
     */
    @Override
    public void setThirdOptionSelected(@Nullable Boolean thirdOptionSelected) {
        this.thirdOptionSelected = thirdOptionSelected;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 23, 28 and 32 go to the first, second and third option setters. A value that is not
        // a Boolean throws ClassCastException.
        if (23 == variableId) {
            setFirstOptionSelected((Boolean) variable);
            return true;
        } else if (28 == variableId) {
            setSecondOptionSelected((Boolean) variable);
            return true;
        } else if (32 == variableId) {
            setThirdOptionSelected((Boolean) variable);
            return true;
        }
        return false;
    }
}
