/*
 * Declares the data-binding holder for the order filter bar, with an icon and a label for each of
 * four filters: all, archived, canceled and completed. A subclass maps the views from the layout
 * and passes them in. It also implements setOrderStatus, so the chosen status decides which icon
 * shows and which label is highlighted.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.orders.models.OrderStatusEnum;

public abstract class AbstractOrderFilterBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView allOrdersIcon;
    public final MaterialTextView allOrdersText;
    public final AppCompatImageView archivedOrdersIcon;
    public final MaterialTextView archivedOrdersText;
    public final AppCompatImageView canceledOrdersIcon;
    public final MaterialTextView canceledOrdersText;
    public final AppCompatImageView completedOrdersIcon;
    public final MaterialTextView completedOrdersText;
    public OrderStatusEnum orderStatus;

    static {
        NONE = 0;
    }

    public abstract void setOrderStatus(OrderStatusEnum orderStatusEnum);

    /**
     * For the archived pair the text comes before the icon, the reverse of the other pairs, and a
     * separator view follows the all, canceled and completed pairs. OrderFilterBindingImpl passes
     * its array slots in exactly this order.
     */
    public AbstractOrderFilterBinding(Object bindingComponent, View v, int indicatorLevels, AppCompatImageView allOrdersIcon, MaterialTextView allOrdersText, View allOrdersLine, MaterialTextView archivedOrdersText, AppCompatImageView archivedOrdersIcon, MaterialTextView canceledOrdersText, AppCompatImageView canceledOrdersIcon, View canceledOrdersLine, AppCompatImageView completedOrdersIcon, MaterialTextView completedOrdersText, View completedOrdersLine) {
        super(bindingComponent, v, indicatorLevels);
        this.allOrdersIcon = allOrdersIcon;
        this.allOrdersText = allOrdersText;
        this.archivedOrdersText = archivedOrdersText;
        this.archivedOrdersIcon = archivedOrdersIcon;
        this.canceledOrdersText = canceledOrdersText;
        this.canceledOrdersIcon = canceledOrdersIcon;
        this.completedOrdersIcon = completedOrdersIcon;
        this.completedOrdersText = completedOrdersText;
    }
}
