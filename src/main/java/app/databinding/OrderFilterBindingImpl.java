/*
 * Concrete binding for the order filter bar: it turns one OrderStatusEnum into which of four
 * filter icons is visible and which label gets the highlight color. setOrderStatus stores the
 * status, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, then recomputes and applies all eight
 * view properties together. There are no observed fields, so onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.orders.models.OrderStatusEnum;

public class OrderFilterBindingImpl extends AbstractOrderFilterBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Only the three separator views are found by id, at slots 9 to 11. Slots 1 to 8 hold the
        // icons and labels, which mapBindings finds through their binding tags.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.allOrdersView, 9);
        sViewsWithIds.put(R.id.completedOrdersView, 10);
        sViewsWithIds.put(R.id.canceledOrdersView, 11);
    }

    public OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the eight tagged views and the three separators, with no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private OrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to arguments as follows: 2 all icon, 1 all text, 9 all line, 7 archived text,
        // 8 archived icon, 5 canceled text, 6 canceled icon, 11 canceled line, 4 completed icon, 3
        // completed text, 10 completed line. The local field count is 0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1], (View) bindings[9], (MaterialTextView) bindings[7], (AppCompatImageView) bindings[8], (MaterialTextView) bindings[5], (AppCompatImageView) bindings[6], (View) bindings[11], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[3], (View) bindings[10]);
        this.mDirtyFlags = -1;
        // The binding tags are cleared once the views are mapped, leaving them untagged.
        this.allOrdersIcon.setTag(null);
        this.allOrdersText.setTag(null);
        this.archivedOrdersText.setTag(null);
        this.archivedOrdersIcon.setTag(null);
        this.canceledOrdersText.setTag(null);
        this.canceledOrdersIcon.setTag(null);
        this.completedOrdersIcon.setTag(null);
        this.completedOrdersText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int canceledOrdersIconVisibility;
        int canceledOrdersTextColor;
        int archivedOrdersTextColor;
        int archivedOrdersIconVisibility;
        int completedOrdersTextColor;
        int completedOrdersIconVisibility;
        int allOrdersTextColor;
        int allOrdersIconVisibility;
        synchronized (this) {
            // Reading and clearing under the lock means a setOrderStatus that arrives during the
            // rebind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderStatusEnum orderStatus = this.orderStatus;
        // Bit 0x1 comes from setOrderStatus and bit 0x2 from invalidateAll(). Either one recomputes all four
        // filters.
        if ((dirtyFlags & 0x3) != 0) {
            // A null status matches none of the four, so every icon is hidden and every label
            // keeps colorTextSW.
            boolean canceledOrdersStatus = orderStatus == OrderStatusEnum.CANCELED_ORDERS;
            boolean archivedOrdersStatus = orderStatus == OrderStatusEnum.ARCHIVED_ORDERS;
            boolean completedOrdersStatus = orderStatus == OrderStatusEnum.COMPLETED_ORDERS;
            boolean allStatus = orderStatus == OrderStatusEnum.ALL_ORDERS;
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= canceledOrdersStatus ? 0x8 | 0x20000 : 0x4 | 0x10000;
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= archivedOrdersStatus ? 0x20 | 0x80 : 0x10 | 0x40;
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= completedOrdersStatus ? 0x800 | 0x2000 : 0x400 | 0x1000;
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= allStatus ? 0x200 | 0x8000 : 0x100 | 0x4000;
            }
            // The selected filter gets the highlight color and a visible icon
            if (canceledOrdersStatus) {
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden icon keeps its space
                // and the bar does not shift. For example, with COMPLETED_ORDERS only
                // completedOrdersStatus is true: the completed icon is visible and its text is
                // colorPrimarySwitchPink, while the other three icons are invisible and their
                // labels use colorTextSW.
                canceledOrdersIconVisibility = 0;
            } else {
                canceledOrdersIconVisibility = 4;
            }
            if (canceledOrdersStatus) {
                // Colors are resolved from each label's own context at bind time.
                canceledOrdersTextColor = ViewDataBinding.getColorFromResource(this.canceledOrdersText, R.color.colorPrimarySwitchPink);
            } else {
                canceledOrdersTextColor = ViewDataBinding.getColorFromResource(this.canceledOrdersText, R.color.colorTextSW);
            }
            if (archivedOrdersStatus) {
                archivedOrdersTextColor = ViewDataBinding.getColorFromResource(this.archivedOrdersText, R.color.colorPrimarySwitchPink);
            } else {
                archivedOrdersTextColor = ViewDataBinding.getColorFromResource(this.archivedOrdersText, R.color.colorTextSW);
            }
            if (archivedOrdersStatus) {
                archivedOrdersIconVisibility = 0;
            } else {
                archivedOrdersIconVisibility = 4;
            }
            if (completedOrdersStatus) {
                completedOrdersTextColor = ViewDataBinding.getColorFromResource(this.completedOrdersText, R.color.colorPrimarySwitchPink);
            } else {
                completedOrdersTextColor = ViewDataBinding.getColorFromResource(this.completedOrdersText, R.color.colorTextSW);
            }
            if (completedOrdersStatus) {
                completedOrdersIconVisibility = 0;
            } else {
                completedOrdersIconVisibility = 4;
            }
            if (allStatus) {
                allOrdersTextColor = ViewDataBinding.getColorFromResource(this.allOrdersText, R.color.colorPrimarySwitchPink);
            } else {
                allOrdersTextColor = ViewDataBinding.getColorFromResource(this.allOrdersText, R.color.colorTextSW);
            }
            if (allStatus) {
                allOrdersIconVisibility = 0;
            } else {
                allOrdersIconVisibility = 4;
            }
        } else {
            // These zeros only satisfy Java's definite-assignment rule; the apply block below uses
            // the same 0x3 guard, so they never reach the views.
            archivedOrdersTextColor = 0;
            canceledOrdersTextColor = 0;
            completedOrdersTextColor = 0;
            allOrdersIconVisibility = 0;
            canceledOrdersIconVisibility = 0;
            archivedOrdersIconVisibility = 0;
            completedOrdersIconVisibility = 0;
            allOrdersTextColor = 0;
        }
        // The status equals at most one enum value, so after this block at most one icon is
        // visible and one label highlighted.
        if ((dirtyFlags & 0x3) != 0) {
            this.allOrdersIcon.setVisibility(allOrdersIconVisibility);
            this.allOrdersText.setTextColor(allOrdersTextColor);
            this.archivedOrdersText.setTextColor(archivedOrdersTextColor);
            this.archivedOrdersIcon.setVisibility(archivedOrdersIconVisibility);
            this.canceledOrdersText.setTextColor(canceledOrdersTextColor);
            this.canceledOrdersIcon.setVisibility(canceledOrdersIconVisibility);
            this.completedOrdersIcon.setVisibility(completedOrdersIconVisibility);
            this.completedOrdersText.setTextColor(completedOrdersTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no included bindings.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask tested in executeBindings(), so it forces a full recompute.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 54 is the same id that setOrderStatus reports through notifyPropertyChanged; any other
        // id is rejected with false. A value that is not an OrderStatusEnum would fail the cast.
        if (54 == variableId) {
            setOrderStatus((OrderStatusEnum) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderStatus(OrderStatusEnum orderStatus) {
        // The field is stored before the bit is set, so the next executeBindings() reads the new status.
        this.orderStatus = orderStatus;
        synchronized (this) {
            // The bit is OR'd in, so a pending 0x2 from invalidateAll() is kept.
            this.mDirtyFlags |= 0x1;
        }
        // Observers of property 54 are told before the rebind is scheduled.
        notifyPropertyChanged(54);
        requestRebind();
    }
}
