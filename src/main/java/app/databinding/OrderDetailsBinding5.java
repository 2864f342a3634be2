/*
 * Binds the order details screen, which is four included section bindings inside a scroll view, to
 * a timeline view model and the fragment. Setting either variable marks its own dirty bit and
 * requests a rebind. executeBindings then pushes the new values into each section and runs their
 * pending bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner fan
 * out to the same four sections, so the parent and the sections stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.checkout.items.Delivery;
import app.checkout.items.TimeLineUiModel;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

public class OrderDetailsBinding5 extends AbstractOrderDetailsFragmentBinding {

    /**
     * Six slots: 0 is the scroll view, 1 is the container that holds the includes, and 2 to 5 are
     * the four section layouts in the order listed.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {

        sIncludes =  new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"view_order_details_section_info", "view_order_details_section_payment", "view_order_details_section_shipping", "view_order_details_section_delivery"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.view_order_details_section_info, R.layout.view_order_details_section_payment, R.layout.view_order_details_section_shipping, R.layout.view_order_details_section_delivery});

    }


    /**
     * Bits 1, 2, 4 and 8 mark a change in one of the four sections, 16 the view model, 32 the
     * fragment and 64 a full invalidate; 128 and 256 record which delivery visibility branch was
     * taken.
     */
    public long mDirtyFlags;
    public OrderDetailsBinding5(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, null));
    }

    private OrderDetailsBinding5(DataBindingComponent component, View root, Object[] objArray) {
        // A local field count of 4 tracks the includes as local fields 0 to 3, matching the cases
        // in onFieldChange. Slot 5, the delivery section, becomes orderSummaryLayout; slot 2 becomes
        // orderDetailsLayout, slot 3 orderInfoLayout and slot 4 orderActionsLayout.
        super(component, root, 4, (OrderSummaryBinding) objArray[5], (OrderDetailsBinding2) objArray[2], (OrderDetailsBinding3) objArray[3], (OrderDetailsActionsBinding) objArray[4]);
        this.mDirtyFlags = -1L;

        // Registering each section ties it to this binding, so a rebind requested by a section
        // goes through this binding.
        setContainedBinding(this.orderSummaryLayout);
        setContainedBinding(this.orderDetailsLayout);
        setContainedBinding(this.orderInfoLayout);
        setContainedBinding(this.orderActionsLayout);

        ((NestedScrollView) objArray[0]).setTag(null);
        ((ConstraintLayout) objArray[1]).setTag(null);

        setRootTag(root);
        // Called last so every section is already registered and is invalidated too; the -1 set
        // above is replaced by 64.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dataFlags;
        synchronized (this) {
            dataFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Variables are read into locals once, so the whole pass uses one consistent model and
        // fragment.
        TimeLineUiModel model = this.viewModel;
        OrderDetailsFragment fragment = this.fragment;

        int deliverySectionVisibility = 0;
        boolean deliverySectionVisible = false;
        Delivery delivery = null;

        // Mask 80 is 64 plus 16, so this block runs on a full invalidate or a new view model.
        // Example: a null model, or a model with no delivery, leaves the hidden flag false, so the
        // section ends up VISIBLE.
        if ((dataFlags & 80L) != 0) {
            if (model != null) {
                delivery = model.getDelivery();
            }
            // the delivery section is shown unless the delivery item is hidden
            deliverySectionVisible = delivery != null ? delivery.isHidden() : false;
            deliverySectionVisible = !deliverySectionVisible;
            if ((dataFlags & 80L) != 0) {
                if (deliverySectionVisible) {
                    dataFlags |= 256L;
                }
                else {
                    dataFlags |= 128L;
                }
            }
            deliverySectionVisibility = deliverySectionVisible ? View.VISIBLE : View.GONE;
        }

        // Mask 96 is 64 plus 32. Example: setFragment alone leaves 32, and 32 & 96 is nonzero
        // while 32 & 80 is zero, so only the fragment is pushed to the sections.
        if ((dataFlags & 96L) != 0) {
            this.orderSummaryLayout.setFragment(fragment);
            this.orderDetailsLayout.setFragment(fragment);
            this.orderInfoLayout.setFragment(fragment);
            this.orderActionsLayout.setFragment(fragment);
        }

        if ((dataFlags & 80L) != 0) {
            this.orderSummaryLayout.setOrder(model);
            // Visibility is applied to the included section's root view, which hides or shows the
            // whole section.
            this.orderSummaryLayout.getRoot().setVisibility(deliverySectionVisibility);
            this.orderDetailsLayout.setViewModel(model);
            this.orderInfoLayout.setViewModel(model);
            this.orderActionsLayout.setViewModel(model);
        }

        // Sections run after their variables are set above, so they bind the new values in this
        // pass; these calls happen on every pass, whatever bits were dirty.
        executeBindingsOn(this.orderDetailsLayout);
        executeBindingsOn(this.orderInfoLayout);
        executeBindingsOn(this.orderActionsLayout);
        executeBindingsOn(this.orderSummaryLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64, which both masks in executeBindings include, so the next pass re-pushes
            // the model and the fragment; each section is invalidated as well.
            mDirtyFlags = 64L;
        }
        this.orderDetailsLayout.invalidateAll();
        this.orderInfoLayout.invalidateAll();
        this.orderActionsLayout.invalidateAll();
        this.orderSummaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any section has some; the sections are only
        // checked after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.orderInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.orderActionsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.orderSummaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TimeLineUiModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setFragment(OrderDetailsFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 38 and 16 match those passed to notifyPropertyChanged in setViewModel and
        // setFragment; a variable of the wrong type fails the cast with ClassCastException.
        if (38 == variableId) {
            setViewModel((TimeLineUiModel) variable);
        } else if (16 == variableId) {
            setFragment((OrderDetailsFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the section type for that local field id; any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeActionsBinding((OrderDetailsActionsBinding) object, fieldId);
            case 1 :
                return onChangeContentBinding((OrderDetailsBinding3) object, fieldId);
            case 2 :
                return onChangeSummaryBinding((OrderSummaryBinding) object, fieldId);
            case 3 :
                return onChangeDetailsBinding((OrderDetailsBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data binding id for a change to all properties. The bits these helpers set,
     * 1 to 8, lie outside masks 80 and 96, so they make hasPendingBindings true without re-pushing
     * variables until the next pass clears them.
     */
    private boolean onChangeActionsBinding(OrderDetailsActionsBinding ActionsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(OrderDetailsBinding3 ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryBinding(OrderSummaryBinding SummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsBinding(OrderDetailsBinding2 DetailsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each section, so LiveData they observe follows the same lifecycle
        // as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.orderDetailsLayout.setLifecycleOwner(lifecycleOwner);
        this.orderInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.orderActionsLayout.setLifecycleOwner(lifecycleOwner);
        this.orderSummaryLayout.setLifecycleOwner(lifecycleOwner);
    }

}
