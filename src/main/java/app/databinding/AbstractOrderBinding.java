/*
 * Base binding for an order row: the constructor fixes accept and reject buttons, a container and
 * four text views for the binding's life, and the current Order sits in the mutable order field.
 * Turning that order into view content is left to subclasses through setOrder.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.orders.models.Order;

public abstract class AbstractOrderBinding extends ViewDataBinding {
    public final MaterialButton acceptBtn;
    public final MaterialButton rejectBtn;
    public final ConstraintLayout container;
    public final MaterialTextView idText;
    public final MaterialTextView dateText;
    public final MaterialTextView priceText;
    public final MaterialTextView statusText;
    /**
     * Starts null; nothing in this class assigns or reads it.
     */
    public Order order;

    /**
     * The first three arguments go to ViewDataBinding unchanged and the rest land in the final
     * fields by position, so a subclass must pass the views in exactly this parameter order.
     */
    public AbstractOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acceptBtn, MaterialButton rejectBtn, ConstraintLayout container, MaterialTextView idText, MaterialTextView dateText, MaterialTextView priceText, MaterialTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptBtn = acceptBtn;
        this.rejectBtn = rejectBtn;
        this.container = container;
        this.idText = idText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
    public abstract void setOrder(Order order);

    public static final int VIEW_IDS = 0;
}
