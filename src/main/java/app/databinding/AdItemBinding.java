/*
 * Declares the abstract data binding for an ad list item. It keeps final references to the item's
 * views and two bindable variables, a post item and an AdsViewModel presenter. A concrete subclass
 * must implement setItem and setPresenter to store those variables and refresh the views. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.ads.AdsModel;
import app.ads.AdsViewModel;

public abstract class AdItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatEditText description;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final View divider;
    /**
     * Post item shown by this row; null until setItem is called.
     */
    @Bindable
    public AdsModel.Data.Posts.Item mItem;
    /**
     * View model bound into the layout through setPresenter; null until then.
     */
    @Bindable
    public AdsViewModel mPresenter;

    /**
     * Views arrive in a fixed positional order from the concrete binding, so the parameter order
     * must match the order in which the caller casts its mapped views.
     */
    @SuppressWarnings("unchecked")
    public AdItemBinding(Object bindingComponent, View root, int localFieldCount,
                            MaterialTextView title, AppCompatImageView image, AppCompatEditText description, ConstraintLayout contentLayout, AppCompatImageView badge, MaterialTextView subtitle, ConstraintLayout infoLayout, AppCompatImageView arrow, MaterialButton actionButton, MaterialTextView dateText, MaterialTextView priceText, MaterialTextView countText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
        this.description = description;
        this.badge = badge;
        this.subtitle = subtitle;
        this.arrow = arrow;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.priceText = priceText;
        this.countText = countText;
        this.divider = divider;
    }

    public static final int LAYOUT_ID = 0;
    /**
     * Both setters accept null; what a null value shows is decided by the implementing subclass.
     */
    public abstract void setItem(@Nullable AdsModel.Data.Posts.Item Item);
    public abstract void setPresenter(@Nullable AdsViewModel Presenter);
}
