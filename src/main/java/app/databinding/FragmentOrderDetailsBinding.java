package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

import app.checkout.items.TimeLineUiModel;

/**
 * Binds fragment_order_details: the two expand headers get their titles, the cancel reason row
 * shows order.cancelReason (gone when it is empty), the dummy info row shows while expanded is
 * true, the timeline in statusLayout gets the order and the fragment, the accept button shows as
 * order.receipt.isShowAcceptOrder says and the toolbar's edit-order button (backButton) as
 * order.showOptionMenu. Rebinds are carried through to the five included bindings.
 */
public class FragmentOrderDetailsBinding extends OrderDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the column inside the scroll view that holds the four
        // includes, in the order they appear there; slot 12, statusLayout, holds the timeline.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"view_order_details_cancel_reason", "view_order_details_expand_header", "view_order_details_expand_header", "view_order_details_dummy_info"},
            new int[] {4, 2, 3, 5},
            new int[] {R.layout.view_order_details_cancel_reason, R.layout.view_order_details_expand_header, R.layout.view_order_details_expand_header, R.layout.view_order_details_dummy_info});
        sIncludes.setIncludes(12,
            new String[] {"view_order_details_timeline"},
            new int[] {14},
            new int[] {R.layout.view_order_details_timeline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.itemsScroll, 9);
        sViewsWithIds.put(R.id.detailsLayout, 10);
        sViewsWithIds.put(R.id.itemsRecycler, 11);
        sViewsWithIds.put(R.id.statusLayout, 12);
        sViewsWithIds.put(R.id.actionButton, 13);
    }
    // dirty flags: 0x1 headerSection, 0x2 footerSection, 0x4 itemHeader, 0x8 itemFooter,
    // 0x10 order, 0x20 expanded, 0x40 fragment, 0x80 everything
    public long mDirtyFlags = -1L;

    /** The timeline (its info, payment, shipping and delivery sections) inside statusLayout. */
    @NonNull
    public final AbstractOrderDetailsFragmentBinding timeline;

    public FragmentOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, one per included binding; onFieldChange marks the first four
        // (the timeline rebinds with the order and fragment it is given).
        super(bindingComponent, root, 5
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[10]
            , (ExpandableItemBinding) bindings[2]
            , (ExpandableItemBinding) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (TextBinding) bindings[4]
            , (ActionRowBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.timeline = (AbstractOrderDetailsFragmentBinding) bindings[14];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.statusLayout.setTag(null);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.timeline);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        timeline.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemFooter.hasPendingBindings()) {
            return true;
        }
        if (timeline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (38 == variableId) {
            setOrder((TimeLineUiModel) variable);
            return true;
        } else if (27 == variableId) {
            setExpanded((Boolean) variable);
            return true;
        } else if (16 == variableId) {
            setFragment((OrderDetailsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable TimeLineUiModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /** The fragment goes on to the timeline, whose sections' buttons call it. */
    @Override
    public void setFragment(@Nullable OrderDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
        timeline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLineUiModel order = mOrder;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String cancelReason = null;
        int cancelReasonVisibility = 0;
        int dummyInfoVisibility = 0;
        int acceptVisibility = 0;
        int optionMenuVisibility = 0;

        // 0x90 means the order (0x10) or everything (0x80).
        if ((dirtyFlags & 0x90L) != 0) {
                if (order != null) {
                    // read order.cancelReason
                    cancelReason = order.getCancelReason();
                }
                cancelReasonVisibility = (cancelReason == null || cancelReason.isEmpty()) ? View.GONE : View.VISIBLE;
                acceptVisibility = order != null && order.getReceipt().isShowAcceptOrder() ? View.VISIBLE : View.GONE;
                optionMenuVisibility = order != null && order.getShowOptionMenu() ? View.VISIBLE : View.GONE;
        }
        // 0xa0 means expanded (0x20) or everything (0x80). A null expanded counts as false.
        if ((dirtyFlags & 0xa0L) != 0) {
                dummyInfoVisibility = ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.headerSection.setTitle(getRoot().getResources().getString(R.string.order_details_items_title));
            this.footerSection.setTitle(getRoot().getResources().getString(R.string.order_details_status_title));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.itemHeader.setText(cancelReason);
            this.itemHeader.getRoot().setVisibility(cancelReasonVisibility);
            this.actionButton.setVisibility(acceptVisibility);
            this.backButton.setVisibility(optionMenuVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.itemFooter.getRoot().setVisibility(dummyInfoVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.timeline.setViewModel(order);
        }
        // 0xc0 means the fragment (0x40) or everything (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            this.timeline.setFragment(mFragment);
        }
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
        executeBindingsOn(timeline);
    }
}
