/*
 * Declares the abstract binding for an order delivery-info layout. It keeps final references to
 * its icon, avatar, text views, expandable note view and divider, and five bindable variables.
 * OrderDetailsBindingImpl includes this layout and drives it through the setters. On each
 * view-model rebind it passes the delivery method, handler, custom fields and visit date; on full
 * invalidation it sets cancelable to true.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.orders.models.DeliveryMethod;
import com.elnevik.portia.ui.custom.ShowMoreTextView;

public abstract class OrderInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final ShowMoreTextView noteText;
    @NonNull
    public final View divider;
    /**
     * Delivery method bound in; null when the parent's delivery data is missing.
     */
    @Bindable
    public DeliveryMethod mOrderModel;
    @Bindable
    public String mAddress;
    @Bindable
    public String mPhone;
    /**
     * Boxed, so it can be null until setCancelable is called.
     */
    @Bindable
    public Boolean mIsCancelable;
    @Bindable
    public String mNotes;

    /**
     * Views arrive positionally from the concrete binding and must match the order of its
     * mapped-view casts.
     */
    @SuppressWarnings("unchecked")
    public OrderInfoBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatImageView icon, AppCompatImageView avatar, MaterialTextView titleText, MaterialTextView nameText, MaterialTextView statusText, MaterialTextView dateText, ShowMoreTextView noteText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.avatar = avatar;
        this.titleText = titleText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.divider = divider;
    }

    public abstract void setAddress(@Nullable String Address);
    public abstract void setOrderModel(@Nullable DeliveryMethod OrderModel);
    public abstract void setPhone(@Nullable String Phone);
    public abstract void setCancelable(@Nullable Boolean IsCancelable);
    public abstract void setNotes(@Nullable String Notes);
}
