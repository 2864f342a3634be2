/*
 * Declares the views and bound variables of the sheet inflated from
 * shipping_delivery_info_bottom_sheet. These are an agree button, the root layout, a close image,
 * a title, a logo image, a working hours text and an included progress layout. A subclass passes
 * in the resolved views through the constructor and implements the two setters. The setters store
 * shippingDelivery and currencyCode for the subclass's rebind to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.merchant.ShippingDeliveryModel;

public abstract class ShippingDeliveryBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Read together with shippingDelivery to build the working hours text; it is placed between
     * the start and end times.
     */
    public String currencyCode;

    /**
     * Source of the title label, the logo image URL and the start and end times; null leaves all
     * of them null.
     */
    public ShippingDeliveryModel shippingDelivery;

    /**
     * The agree button.
     */
    public final MaterialButton agreeButton;

    /**
     * The root layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The close image.
     */
    public final AppCompatImageView closeImage;

    /**
     * The full screen progress layout.
     */
    public final FullScreenProgressBinding progressBinding;

    /**
     * The title textview.
     */
    public final MaterialTextView titleText;

    /**
     * The logo imageview.
     */
    public final AppCompatImageView logoImage;

    /**
     * The working hours textview.
     */
    public final MaterialTextView workingHoursText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is the number of fields the subclass observes; ShippingDeliveryBindingImpl2
     * passes 1, for the progress include. The views must arrive in this parameter order, because
     * the subclass passes them by position from its bindings array.
     */
    public ShippingDeliveryBinding2(Object bindingComponent, View root, int localFieldCount, MaterialButton agreeButton,
            ConstraintLayout rootLayout, AppCompatImageView closeImage, FullScreenProgressBinding progressBinding,
            MaterialTextView titleText, AppCompatImageView logoImage, ConstraintLayout workingHoursContainer,
            MaterialTextView workingHoursLabel, MaterialTextView workingHoursText) {
        super(bindingComponent, root, localFieldCount);
        this.agreeButton = agreeButton;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.workingHoursText = workingHoursText;
    }

    public abstract void setShippingDelivery(ShippingDeliveryModel shippingDelivery);

    public abstract void setCurrencyCode(String currencyCode);

    /**
     * Inflates with DataBindingUtil's default component; root and attachToRoot act as they do in
     * LayoutInflater.inflate.
     */
    public static ShippingDeliveryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.shipping_delivery_info_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
