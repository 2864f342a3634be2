/*
 * Holds the views and the bindable DriverInfo of the tracking bottom sheet, plus an inflate method
 * for the tracking_info_bottom_sheet layout. The exposed handles are the root layout, the tracking
 * button, the close image, the title text and the included progress section's binding.
 * setDriverInfo is abstract; the concrete subclass stores the value and turns it into the title
 * text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.orders.models.DriverInfo;

public abstract class DriverInfoBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final ConstraintLayout driverLayout;

    @NonNull
    public final MaterialButton trackingButton;

    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * The current driver info, null until a setter assigns it; the subclass reads it when
     * rebinding the title.
     */
    @Bindable
    public DriverInfo mDriverInfo;

    @NonNull
    public final FullScreenProgressBinding progressSection;

    @NonNull
    public final MaterialTextView titleText;

    public DriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout driverLayout, MaterialButton trackingButton,
        AppCompatImageView closeImage, ConstraintLayout layout,
        FullScreenProgressBinding progressSection, MaterialTextView textView,
        MaterialTextView titleText, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverLayout = driverLayout;
        this.trackingButton = trackingButton;
        this.closeImage = closeImage;
        this.progressSection = progressSection;
        this.titleText = titleText;
    }

    public abstract void setDriverInfo(@Nullable DriverInfo driverInfo);

    public static DriverInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates tracking_info_bottom_sheet with the default binding component; attachToRoot
        // decides whether the new tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tracking_info_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
