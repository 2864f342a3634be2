/*
 * Holds the order details screen: two ExpandableLayout sections, nested bindings for the header,
 * footer, item header and item footer rows, a scrolling item list, an action button and a toolbar.
 * Three bindable values each have an abstract setter for the concrete subclass: the order's
 * TimeLineUiModel, an expanded flag and the owning OrderDetailsFragment. inflate builds the
 * binding from the fragment_order_details layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

import app.checkout.items.TimeLineUiModel;

import net.cachapa.expandablelayout.ExpandableLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final ExpandableLayout detailsLayout;

    /**
     * headerSection and footerSection share the ExpandableItemBinding type, so each carries its
     * own title and expand icon.
     */
    @NonNull
    public final ExpandableItemBinding headerSection;

    @Bindable
    public TimeLineUiModel mOrder;

    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    @Bindable
    public Boolean mExpanded;

    @NonNull
    public final ExpandableItemBinding footerSection;

    @NonNull
    public final ExpandableLayout statusLayout;

    /**
     * Held as a plain field, so the fragment stays reachable for as long as the binding itself is.
     */
    @Bindable
    public OrderDetailsFragment mFragment;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final TextBinding itemHeader;

    @NonNull
    public final ActionRowBinding itemFooter;

    @NonNull
    public final NestedScrollView itemsScroll;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Every argument is stored. Nothing is copied: the fields point at the same view and binding
     * objects the caller passed.
     */
    public OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableLayout detailsLayout, ExpandableItemBinding headerSection,
        ExpandableItemBinding footerSection, ExpandableLayout statusLayout,
        AppCompatImageButton backButton, TextBinding itemHeader, ActionRowBinding itemFooter,
        NestedScrollView itemsScroll, RecyclerView itemsRecycler, MaterialButton actionButton,
        MaterialToolbar toolbar, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.statusLayout = statusLayout;
        this.backButton = backButton;
        this.itemHeader = itemHeader;
        this.itemFooter = itemFooter;
        this.itemsScroll = itemsScroll;
        this.itemsRecycler = itemsRecycler;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setOrder(@Nullable TimeLineUiModel order);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setFragment(@Nullable OrderDetailsFragment fragment);

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument fixes inflateInternal's return type to this class;
        // attachToRoot decides whether the tree joins root.
        return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
