/*
 * Abstract data-binding base for a driver details bottom sheet. It keeps the views a subclass
 * needs as public final fields, including the included progress binding, and holds a nullable
 * DriverInfo. It declares setDriver so a subclass can push that DriverInfo into the views. Callers
 * get an instance through inflate, which inflates R.layout.driver_info_bottom_sheet with the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DriverInfo;

public abstract class DriverInfoBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final AppCompatImageView avatar;

    public final AppCompatImageView chatIcon;

    public final MaterialButton callButton;

    public final MaterialTextView nameText;

    public final FullScreenProgressBinding progressBinding;

    public final MaterialTextView phoneText;

    public final MaterialTextView ratingText;

    /**
     * Assigned from the root1 argument; the View passed as root goes only to the superclass.
     */
    public final ConstraintLayout root;

    public final MaterialButton trackButton;

    /**
     * Mutable and nullable; the abstract setDriver is the declared way to change it.
     */
    @Nullable
    public DriverInfo driver;
    public DriverInfoBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root1, AppCompatImageView avatar, MaterialButton callButton, MaterialTextView name, ConstraintLayout root2, MaterialTextView phone, MaterialTextView rating, AppCompatImageView chatIcon, MaterialButton trackButton, LinearLayout actionsLayout, FullScreenProgressBinding progressBinding, MaterialTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.avatar = avatar;
        this.callButton = callButton;
        this.nameText = name;
        this.phoneText = phone;
        this.ratingText = rating;
        this.chatIcon = chatIcon;
        this.trackButton = trackButton;
        this.progressBinding = progressBinding;
    }

    public abstract void setDriver(@Nullable DriverInfo Driver);

    /**
     * Returns the generated subclass for driver_info_bottom_sheet. When attachToRoot is false,
     * root only provides layout parameters and the view is not added to it.
     */
    @NonNull
    public static DriverInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.driver_info_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
