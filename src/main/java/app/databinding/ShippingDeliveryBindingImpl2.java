/*
 * Shows a ShippingDeliveryModel's label, image and start and end times, with currencyCode placed
 * between the times, in the shipping delivery sheet. The two setters store their value, set a
 * dirty bit and request a rebind. executeBindings() snapshots and clears the bits and reads the
 * model only for the masks that need it. It then writes the texts, loads the logo through the
 * LandaBex adapter of the binding component and runs the included progress layout's bindings.
 * Changes inside that include arrive through onFieldChange() as bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.merchant.ShippingDeliveryModel;

import landabex.LandaBex;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.StringUtils;

/**
 * Dirty bits: 0x1 progress include changed, 0x2 shippingDelivery, 0x4 currencyCode, 0x8 initial
 * bind. The masks in executeBindings() combine these: 14 = 0x2|0x4|0x8 and 10 = 0x2|0x8.
 */
public class ShippingDeliveryBindingImpl2 extends ShippingDeliveryBinding2 {

    /**
     * Nine slots in all; slot 4 is the full_screen_progress include placed under the root at slot
     * 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The close image, the working hours container, the working hours label and the agree button
     * have ids but no expressions; they occupy slots 5 to 8.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            0,
            new String[] { "full_screen_progress" },
            new int[] { 4 },
            new int[] { R.layout.full_screen_progress }
        );

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.closeImg, 5);
        viewIdMap.put(R.id.working_hours_container, 6);
        viewIdMap.put(R.id.workingHoursTextTV, 7);
        viewIdMap.put(R.id.agreeBtn, 8);
    }

    /**
     * Starts with every bit set; invalidateAll() then replaces it with the initial bit.
     */
    public long dirtyFlags = -1L;

    public ShippingDeliveryBindingImpl2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings() fills the nine slots from the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ShippingDeliveryBindingImpl2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field, the progress include, observed as local field 0. bindings[2], [1] and
        // [3] become titleText, logoImage and workingHoursText.
        super(
            bindingComponent, root,
            1,
            (MaterialButton) bindings[8],
            (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[5],
            (FullScreenProgressBinding) bindings[4],
            (MaterialTextView) bindings[2],
            (AppCompatImageView) bindings[1],
            (ConstraintLayout) bindings[6],
            (MaterialTextView) bindings[7],
            (MaterialTextView) bindings[3]
        );

        // Construction requires a binding component that provides LandaBex adapters.
        ensureBindingComponentIsNotNull(LandaBex.class);

        rootLayout.setTag(null);

        // The include is registered as contained only when mapBindings() found it in the tree.
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }

        titleText.setTag(null);
        logoImage.setTag(null);
        workingHoursText.setTag(null);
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

        final ShippingDeliveryModel shippingDelivery = this.shippingDelivery;
        final String currencyCode = this.currencyCode;

        // These stay null when their masks are not set, and the views that use them are then not
        // written at all.
        String workingHoursTextWorkingHoursCurrencyCode = null;
        String shippingDeliveryLabel = null;
        String shippingDeliveryImage = null;

        // The working hours text is joined in order: first the start time with currencyCode, then
        // that result with the end time, each step through StringUtils.concat. A null model passes
        // null for both times.
        if ((dirtyFlags & 14L) != 0L) {
            // read startTime + currencyCode + endTime
            workingHoursTextWorkingHoursCurrencyCode = StringUtils.concat(
                StringUtils.concat(
                    (shippingDelivery != null) ? shippingDelivery.getStart_time() : null,
                    currencyCode
                ),
                shippingDelivery != null ? shippingDelivery.getEnd_time() : null
            );

            // Example: after setCurrencyCode() alone the flags are 0x4. Mask 14 matches but mask
            // 10 does not, so only the working hours text is rebuilt, and the title and logo keep
            // their previous values.
            if (((dirtyFlags & 10L) != 0L) && shippingDelivery != null) {
                // read shippingDelivery.label
                shippingDeliveryLabel = shippingDelivery.getLabel();

                // read shippingDelivery.image
                shippingDeliveryImage = shippingDelivery.getImage();
            }
        }

        // The title and logo change together, with the model or on the initial bind. loadImageUrl
        // receives a null URL when the model is null.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, shippingDeliveryLabel);
            mBindingComponent.getLandaBex().loadImageUrl(this.logoImage, shippingDeliveryImage);
        }
        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.workingHoursText, workingHoursTextWorkingHoursCurrencyCode);
        }

        // Runs on every pass, so the progress include is updated even when only bit 0x1 was set.
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. Bit 8 alone matches both masks 10 and 14,
            // so the next executeBindings() rebinds every view.
            dirtyFlags = 8L;
        }
        // The include is invalidated too, so the first pass binds its views along with this
        // layout's.
        progressBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressBinding(
                    (FullScreenProgressBinding)object,
                    fieldId
                );
        }

        return false;
    }

    private boolean onChangeProgressBinding(final FullScreenProgressBinding progressBinding, final int localFieldId) {
        switch (localFieldId) {
            // BR._all, the whole-include notification, is the only field id that marks bit 0x1;
            // any other id returns false.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 36 and 55 are the variable ids for shippingDelivery and currencyCode; any other id
        // returns false.
        if (36 == variableId) {
            setShippingDelivery((ShippingDeliveryModel) variable);
            return true;
        }
        if (55 == variableId) {
            setCurrencyCode((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setShippingDelivery(ShippingDeliveryModel shippingDelivery) {
        this.shippingDelivery = shippingDelivery;
        synchronized (this) {
            // 0x2 matches both masks 10 and 14, so a new model rebuilds the title, the logo and
            // the working hours text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        synchronized (this) {
            // 0x4 matches only mask 14, so just the working hours text is rebuilt.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
