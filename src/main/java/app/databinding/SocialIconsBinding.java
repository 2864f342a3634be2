/*
 * Holds a row with three icons and a label, plus bindable title, subtitle and selected values
 * whose setters are abstract and left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SocialIconsBinding extends ViewDataBinding {

    /**
     * Title and subtitle are separate bindable strings, each with its own setter.
     */
    @Bindable
    public String mTitle;

    @NonNull
    public final AppCompatImageView firstIcon;

    @Bindable
    public String mSubtitle;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Bindable
    public Boolean mSelected;

    @NonNull
    public final MaterialTextView label;

    /**
     * The four view handles are stored as given; the fields are final, so they cannot be
     * reassigned later.
     */
    public SocialIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
        MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.label = label;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setSelected(@Nullable Boolean selected);
}
