/*
 * Declares the data-binding holder for one order row: title, subtitle, two detail lines, status,
 * price, an action button and the row layout. The Order itself is set through an abstract setter
 * that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.orders.models.Order;

public abstract class AbstractOrderItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton actionButton;
    public final MaterialTextView detailText1;
    public final MaterialTextView detailText2;
    public final ConstraintLayout itemLayout;
    public Order order;
    public final MaterialTextView priceText;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Subclasses implement this to store the order and trigger the row's rebind; the order field
     * is declared here but not assigned in this class.
     */
    public abstract void setOrder(Order order);

    /**
     * statusText takes the statusValue argument, not the one named status, so a caller must pass
     * the status value view in that position.
     */
    public AbstractOrderItemBinding(Object bindingComponent, View v, int indicatorLevels, MaterialButton actionButton, View divide, ConstraintLayout itemLayout, MaterialTextView titleText, MaterialTextView secondName, MaterialTextView subtitleText, MaterialTextView detailText1, MaterialTextView detailText2, MaterialTextView status, MaterialTextView statusValue, MaterialTextView priceTitle, MaterialTextView priceText, View divide2) {
        super(bindingComponent, v, indicatorLevels);
        this.actionButton = actionButton;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.statusText = statusValue;
        this.priceText = priceText;
    }
}
