/*
 * Holds a summary card for one order: a status icon, date and total texts, an item container and
 * an action button. It also holds bindable order and fragment values whose setters a subclass
 * implements.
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

public abstract class OrderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Null until a subclass setter assigns it.
     */
    @Bindable
    public TimeLineUiModel mOrder;

    @NonNull
    public final ConstraintLayout summaryLayout;

    /**
     * A LinearLayout rather than a list view, so any rows placed in it are ordinary child views.
     */
    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final MaterialTextView dateText;

    @Bindable
    public OrderDetailsFragment mFragment;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialButton actionButton;

    public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView statusIcon, ConstraintLayout summaryLayout, LinearLayout itemsLayout,
        MaterialTextView dateText, MaterialTextView totalText, MaterialTextView label,
        MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.summaryLayout = summaryLayout;
        this.itemsLayout = itemsLayout;
        this.dateText = dateText;
        this.totalText = totalText;
        this.actionButton = actionButton;
    }

    /**
     * Both setters accept null, so a caller can clear the order or the fragment.
     */
    public abstract void setOrder(@Nullable TimeLineUiModel order);

    public abstract void setFragment(@Nullable OrderDetailsFragment fragment);
}
