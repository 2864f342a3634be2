/*
 * Abstract binding for a summary screen that shows subtotal, shipping, tax, discount and total
 * texts under an included toolbar. A MerchantPermissionsState model is set through setModel, which
 * a subclass implements. inflate builds the binding from the settings fragment layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import app.permissions.MerchantPermissionsState;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int defaultFlag = 0x0 ;

    public MerchantPermissionsState model;

    public final MaterialTextView discountText;

    public final MaterialTextView shippingText;

    public final MaterialTextView subtotalText;

    public final ToolbarBinding2 toolbarBinding;

    public final MaterialTextView taxText;

    public final MaterialTextView totalText;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding2 toolbarBinding, MaterialTextView subtotalText1,
        MaterialTextView shippingText1, MaterialTextView taxText1, MaterialTextView discountText1,
        MaterialTextView totalText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.subtotalText = subtotalText1;
        this.shippingText = shippingText1;
        this.taxText = taxText1;
        this.discountText = discountText1;
        this.totalText = totalText1;
    }

    public abstract void setModel(MerchantPermissionsState model);

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument fixes the result as SummaryBinding, so if the binding built for this
        // layout is another class the return throws ClassCastException. root is used only for
        // layout parameters unless attachToRoot is true.
        return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
