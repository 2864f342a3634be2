/*
 * Declares the abstract data binding for an order details contact block. It keeps final references
 * to the container, avatar, name, phone and address texts, and call and share buttons. It also
 * holds two bindable variables, a TimeLineUiModel and the OrderDetailsFragment, which subclasses
 * store through setViewModel and setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;
import app.checkout.items.TimeLineUiModel;

public abstract class OrderDetailsBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView phoneText;
    @NonNull
    public final MaterialTextView addressText;
    @NonNull
    public final MaterialButton callButton;
    @NonNull
    public final MaterialButton shareButton;
    /**
     * UI model bound into the layout; null until setViewModel runs.
     */
    @Bindable
    public TimeLineUiModel mViewModel;
    /**
     * Fragment reference bound into the layout; null until setFragment runs.
     */
    @Bindable
    public OrderDetailsFragment mFragment;

    /**
     * Parameter order is positional and must match the order in which the concrete binding casts
     * its mapped views.
     */
    @SuppressWarnings("unchecked")
    public OrderDetailsBinding3(Object bindingComponent, View root, int localFieldCount,
                                   LinearLayout contentLayout, AppCompatImageView avatar, ConstraintLayout infoLayout, MaterialTextView nameText, MaterialTextView phoneText, MaterialTextView addressText, MaterialTextView detailText, MaterialButton callButton, MaterialButton shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.callButton = callButton;
        this.shareButton = shareButton;
    }

    public abstract void setViewModel(@Nullable TimeLineUiModel ViewModel);
    public abstract void setFragment(@Nullable OrderDetailsFragment Fragment);
}
