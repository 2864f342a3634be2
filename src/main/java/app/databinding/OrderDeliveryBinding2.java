/*
 * Binds an OrderNotification, held as userProfile, into an order delivery screen. The screen
 * includes a progress layout and an order delivery item layout. The constructor maps fifteen
 * slots, registers both included bindings as contained bindings and tags the root. setUserProfile,
 * or setVariable with id 40, sets bit 2, and invalidateAll sets bit 4. executeBindings reads mask
 * 6 to fill three text views and pass values to the included item, then runs the pending bindings
 * of both includes. hasPendingBindings and invalidateAll also reach into both includes, so the
 * parent and its children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DeliveryMethod;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notification2.OrderNotification;

/**
 * Representation of Order Delivery Binding.
 */
public class OrderDeliveryBinding2 extends ProfileBaseBinding {

    /**
     * States which layouts are included inside which parent slot, and the slot where each included
     * binding lands. Slot 0 holds full_screen_progress as slot 6, and slot 3 holds
     * view_item_order_delivery as slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Plain view ids mapped to slots 7 to 14; slots 1, 2 and 4 do not appear here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(
                0,
                new String[] {"full_screen_progress"},
                new int[] {6},
                new int[] {R.layout.full_screen_progress});
        INCLUDES.setIncludes(
                3,
                new String[] {"view_item_order_delivery"},
                new int[] {5},
                new int[] {R.layout.view_item_order_delivery});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline, 7);
        VIEW_IDS.put(R.id.txtTitle, 8);
        VIEW_IDS.put(R.id.divider, 9);
        VIEW_IDS.put(R.id.img, 10);
        VIEW_IDS.put(R.id.txtHint, 11);
        VIEW_IDS.put(R.id.layout, 12);
        VIEW_IDS.put(R.id.btnGoToDetails, 13);
        VIEW_IDS.put(R.id.btnGoToApp, 14);
    }

    /**
     * Taken from slot 5. It is final and assigned only after super returns, so it is still null
     * while the superclass constructor runs.
     */
    @Nullable
    public final OrderInfoBinding progressBinding;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public OrderDeliveryBinding2(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private OrderDeliveryBinding2(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        // Local field count 1 matches the single case, 0, that onFieldChange handles.
        super(
                bindingComponent,
                root,
                1,
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[13],
                (View) bindings[9],
                (Guideline) bindings[7],
                (AppCompatImageView) bindings[10],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[3],
                (FullScreenProgressBinding) bindings[6],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[11],
                (AppCompatImageView) bindings[8],
                (MaterialTextView) bindings[2]);
        this.rootLayout.setTag(null);
        // Ties the included binding to this parent binding.
        setContainedBinding(this.includedToolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This include receives the address, delivery method and notes in executeBindings().
        this.progressBinding = (OrderInfoBinding) bindings[5];
        setContainedBinding(this.progressBinding);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        @Nullable OrderNotification userProfile;
        @Nullable String address;
        @Nullable DeliveryMethod orderModel = null;
        @Nullable String notes = null;
        @Nullable String email = null;
        @Nullable String phone = null;
        @Nullable String role = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once outside the lock; a concurrent setUserProfile sets bit 2 again and triggers
        // another pass.
        userProfile = this.userProfile;

        // Mask 6 covers bit 2 from setUserProfile and bit 4 from invalidateAll. Bit 1, set by the
        // included progress binding, is outside it and never refills these values.
        if ((dirtyFlags & 6) != 0) {
            if (userProfile != null) {
                email = userProfile.getCreatedAt();
                // The role text is the amount joined with its currency.
                role = userProfile.getAmount() + userProfile.getCurrency();
                notes = userProfile.getVisitDate();
                // The raw delivery method is converted with DeliveryMethod.Companion.fromString
                // before the included item gets it.
                orderModel = DeliveryMethod.Companion.fromString(userProfile.getDeliveryMethod());
                // The payload carries no address, so the included item hides its address line.
                address = null;
                phone = userProfile.getBody();
            } else {
                // With a null profile every value stays null, so the texts and the included item
                // are cleared instead of keeping the previous order.
                address = null;
            }
        } else {
            address = null;
        }
        if ((dirtyFlags & 6) != 0) {
            // executeBindingsOn below runs the include's pending bindings right after these
            // setters, in this same pass.
            this.progressBinding.setAddress(address);
            this.progressBinding.setOrderModel(orderModel);
            this.progressBinding.setNotes(notes);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.roleText, role);
        }
        // Runs whatever the flags say, so changes made inside either include are applied even when
        // this binding's own flags were clear.
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the parent.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 6. Both includes also get invalidateAll().
            this.dirtyFlags = 4;
        }
        this.progressBinding.invalidateAll();
        this.includedToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included progress binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((FullScreenProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(final FullScreenProgressBinding FullScreenProgressBinding, final int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside mask 6. It only keeps hasPendingBindings true until the next
                // executeBindings, and that pass runs the include through executeBindingsOn.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is read by executeBindings() through mask 6.
     */
    @Override
    public void setUserProfile(@Nullable OrderNotification UserProfile) {
        this.userProfile = UserProfile;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies observers for property id 40, then schedules a rebind.
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (40 == variableId) {
            // A value that is not an OrderNotification throws ClassCastException.
            setUserProfile((OrderNotification) variable);
            return true;
        }
        return false;
    }

}
