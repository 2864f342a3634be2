/*
 * Holds an expandable row's binding: an expand icon handle and a bindable title whose setter the
 * subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding extends ViewDataBinding {

    /**
     * The row's title, which may be null; the subclass's executeBindings writes it to the text
     * view.
     */
    @Bindable
    public String mTitle;

    @NonNull
    public final AppCompatImageView expandIcon;

    public ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView expandIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
    }

    public abstract void setTitle(@Nullable String title);
}
