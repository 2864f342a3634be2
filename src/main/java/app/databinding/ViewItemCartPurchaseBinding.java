/*
 * Binds one cart purchase row to a Displayable. The constructor maps seven views and passes six of
 * them to ItemSummaryBinding; it also keeps its own image field and requires a binding component
 * that supplies LandaBex. setSummary stores the value, sets a dirty bit and requests a rebind, and
 * invalidateAll does the same with the full-rebind bit. executeBindings takes and clears the flags
 * under the lock, then reads the summary's five values and pushes them to the image and the four
 * texts in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

import display.Displayable;
import landabex.LandaBex;

/**
 * One purchase row of the cart: its image, name, unit price, quantity and total. Dirty bits: 0x1
 * summary changed, 0x2 full rebind; mask 0x3 covers both.
 */
public class ViewItemCartPurchaseBinding extends ItemSummaryBinding {

    /**
     * The icon is the only view found by its id; the other slots come from the layout's binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
    }

    // The base does not keep the image view, so it is held here.
    @NonNull
    private final AppCompatImageView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewItemCartPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root, 1 to 5 the bound views, 6 the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewItemCartPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (the icon) and slot 1 both reach the base as image views; only slot 1 is loaded
        // here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            );
        // The image is loaded through the component's LandaBex.
        ensureBindingComponentIsNotNull(LandaBex.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to find the views.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.valueText.setTag(null);
        // The root is tagged with this binding, so the binding can later be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing a pending 0x1; both bits lead to the same
            // full update, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 6 is the summary's variable id. Other ids return false, telling the caller the variable
        // is not handled here.
        if (6 == variableId) {
            setSummary((Displayable) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable Displayable Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Displayable summary = mSummary;
        String summaryName = null;
        String summaryImageUrl = null;
        String summaryFormattedPrice = null;
        String summaryQuantityText = null;
        String summaryTotalLabel = null;

        // A null summary clears the texts and shows no image.
        if ((dirtyFlags & 0x3L) != 0 && summary != null) {
            summaryName = summary.getName();
            summaryImageUrl = summary.getImageUrl();
            summaryFormattedPrice = summary.getFormattedPrice();
            summaryQuantityText = summary.getQuantityText();
            summaryTotalLabel = summary.getTotalLabel();
        }
        // Either bit is enough: setSummary alone gives 0x1, and 0x1 & 0x3 = 0x1, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // mBindingComponent is non-null because the constructor checked for LandaBex. With a
            // null summary, the URL passed is null.
            mBindingComponent.getLandaBex().loadImage(this.mboundView1, summaryImageUrl,
                    this.mboundView1.getResources().getDimension(R.dimen.dim_8dp), 0.0F, 0, false, 0.0F, null);
            TextViewBindingAdapter.setText(this.titleText, summaryName);
            TextViewBindingAdapter.setText(this.subtitleText, summaryFormattedPrice);
            TextViewBindingAdapter.setText(this.footerText, summaryQuantityText);
            TextViewBindingAdapter.setText(this.valueText, summaryTotalLabel);
        }
    }
}
