/*
 * Binds a screen layout that holds a toolbar include and drives the visibility and colors of three
 * buttons and their texts from three Boolean variables: isLoading, isEmpty and hasError. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and rewrites only the views whose masks they
 * hit. The container depends on all three flags, so a change to any one of them makes the pass
 * read the others too. The toolbar include is observed as local field 0, and its own bindings run
 * at the end of every pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class FilterScreenBinding extends RefreshListBinding {

    /**
     * Twelve binding slots: 0 is the root, 1 to 8 hold tagged views and the include, and 9 to 11
     * hold views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for a toolbar include change, 0x2 for hasError, 0x4 for isLoading, 0x8
     * for isEmpty and 0x10 for a full invalidate. The constructor's invalidateAll replaces the
     * initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includeNames = new String[] {"base_toolbar"};
        int[] includeLayouts = new int[] {R.layout.base_toolbar};
        // The base_toolbar include sits inside the root at index 0, and its binding lands in slot
        // 8, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, includeNames, new int[] {8}, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions; mapBindings finds them by id and stores
        // them in slots 9 to 11.
        sViewsWithIds.put(R.id.clearFilterTxt, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public FilterScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 12-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FilterScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, here only the include. The casts must
        // follow the superclass constructor's parameter order; a slot given in the wrong place
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (MaterialButton) bindings[2]
                , (MaterialTextView) bindings[7]
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[6]
                , (MaterialButton) bindings[1]
                , (MaterialTextView) bindings[5]
                , (RecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[10]
                , (ToolbarBinding) bindings[8]
        );
        // The binding tags that mapBindings used to locate these views are cleared, so the views'
        // tags are free again.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.retryButton.setTag(null);
        this.statusText.setTag(null);
        this.secondaryButton.setTag(null);
        this.emptyText.setTag(null);
        this.actionButton.setTag(null);
        this.errorText.setTag(null);
        // Registers the include as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests, so a full invalidate
                // rewrites all views. Plain assignment is enough because 0x10 covers any bits that
                // were pending.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, because this binding's pass also runs the
        // include.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setIsLoading(Boolean IsLoading) {
        // The value is stored before the bit is set, so the next executeBindings reads it. For
        // example, setIsLoading(true) on clean flags turns mDirtyFlags from 0 into 0x4, and
        // requestRebind schedules the pass.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setIsEmpty(Boolean IsEmpty) {
        // Same pattern as setIsLoading, with bit 0x8 and property id 42.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setHasError(Boolean HasError) {
        // Same pattern, with bit 0x2 and property id 43.
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 41, 42 and 43 map to the three setters. Any other id returns false, telling
        // the caller this binding holds no such variable. A non-Boolean value throws
        // ClassCastException at the cast.
        if (41 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (42 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (43 == variableId) {
            setHasError((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar include, is observed. Bit 0x1 lies outside every mask in
        // executeBindings, so an include change only reaches
        // executeBindingsOn(toolbarInclude).
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbar = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean hasError = mHasError;
        Boolean isLoading = mIsLoading;
        Boolean isEmpty = mIsEmpty;

        // 0x12 is hasError's bit plus the full-invalidate bit; hasError's own views are recomputed
        // only when one of them is set.
        long hasErrorDirty = dirtyFlags & 0x12L;
        boolean hasErrorValue;
        int tertiaryTextVisibility;
        int tertiaryIconTint;
        int tertiaryStrokeColor;
        if (hasErrorDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset hasError behaves as false.
            hasErrorValue = ViewDataBinding.safeUnbox(hasError);
            if (hasErrorDirty != 0L) {
                if (hasErrorValue) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x200000L;
                }
            }
            // When hasError is true, statusText shows and secondaryButton's icon and stroke take
            // colorPrimarySwitchWhite. When it is false, the text is hidden (8) and the colors are
            // colorTextSW and colorBoarderSW10.
            tertiaryTextVisibility = hasErrorValue ? 0 : 8;
            tertiaryIconTint = hasErrorValue
                    ? ViewDataBinding.getColorFromResource(actionButton, R.color.colorPrimarySwitchWhite)
                    : ViewDataBinding.getColorFromResource(actionButton, R.color.colorTextSW);
            tertiaryStrokeColor = hasErrorValue
                    ? ViewDataBinding.getColorFromResource(actionButton, R.color.colorPrimarySwitchWhite)
                    : ViewDataBinding.getColorFromResource(actionButton, R.color.colorBoarderSW10);
        } else {
            // These defaults never reach the views, because every write that would use them is
            // gated by the same 0x12 mask. hasErrorValue may still be re-read below for the
            // container.
            hasErrorValue = false;
            tertiaryTextVisibility = 0;
            tertiaryIconTint = 0;
            tertiaryStrokeColor = 0;
        }

        // Same scheme for isLoading under mask 0x14, feeding retryButton's stroke and emptyText's
        // visibility.
        long isLoadingDirty = dirtyFlags & 0x14L;
        boolean isLoadingValue;
        int retryStrokeColor;
        int retryTextVisibility;
        if (isLoadingDirty != 0L) {
            isLoadingValue = ViewDataBinding.safeUnbox(isLoading);
            if (isLoadingDirty != 0L) {
                if (isLoadingValue) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
                }
            }
            retryStrokeColor = isLoadingValue
                    ? ViewDataBinding.getColorFromResource(retryButton, R.color.colorPrimarySwitchWhite)
                    : ViewDataBinding.getColorFromResource(retryButton, R.color.colorBoarderSW10);
            retryTextVisibility = isLoadingValue ? 0 : 8;
        } else {
            retryStrokeColor = 0;
            retryTextVisibility = 0;
            isLoadingValue = false;
        }

        boolean isEmptyValue;
        int secondaryStrokeColor;
        int secondaryTextVisibility;
        // isEmpty is unboxed whenever any of the three flags changed, because the container needs
        // it. Its own views are recomputed only when isEmpty itself or a full invalidate is dirty
        // (mask 0x18).
        if ((dirtyFlags & 0x1eL) != 0L) {
            isEmptyValue = ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x18L) != 0L) {
                if (isEmptyValue) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (isEmptyValue) {
                    // 0x20000 records that isEmpty is false, which means hasError decides the
                    // container and must be read even if only isEmpty or isLoading changed.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                secondaryTextVisibility = isEmptyValue ? 0 : 8;
                secondaryStrokeColor = isEmptyValue
                        ? ViewDataBinding.getColorFromResource(secondaryButton, R.color.colorPrimarySwitchWhite)
                        : ViewDataBinding.getColorFromResource(secondaryButton, R.color.colorBoarderSW10);
            } else {
                secondaryStrokeColor = 0;
                secondaryTextVisibility = 0;
            }
        } else {
            isEmptyValue = false;
            secondaryStrokeColor = 0;
            secondaryTextVisibility = 0;
        }

        // hasError is still needed for the container when only isEmpty is false
        if ((dirtyFlags & 0x20000L) != 0L) {
            // Example: only setIsEmpty(false) ran, so the flags are 0x8. The 0x12 block was
            // skipped and hasErrorValue holds the default false, so mHasError is unboxed here to
            // get its real value.
            hasErrorValue = ViewDataBinding.safeUnbox(hasError);
            if ((dirtyFlags & 0x12L) != 0L) {
                if (hasErrorValue) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x200000L;
                }
            }
        }

        boolean emptyOrError;
        long anyDirty = dirtyFlags & 0x1eL;
        if (anyDirty != 0L) {
            // emptyOrError true sets 0x1000; false sets 0x800, which tells the next block to read
            // isLoading.
            emptyOrError = isEmptyValue || hasErrorValue;
            if (emptyOrError) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        } else {
            emptyOrError = false;
        }

        // isLoading is still needed for the container when neither isEmpty nor hasError is set
        if ((dirtyFlags & 0x800L) != 0L) {
            // Example: the flags are 0x2, and isEmpty and hasError are both false. The isLoading
            // block above was skipped, so mIsLoading is unboxed here instead of being left at its
            // default false.
            isLoadingValue = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x14L) != 0L) {
                if (isLoadingValue) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x800000L;
                }
            }
        }

        int containerVisibility;
        if ((dirtyFlags & 0x1eL) != 0L) {
            // The container is visible (0) when any of isEmpty, hasError or isLoading is true, and
            // gone (8) only when all three are false. For example, isEmpty false, hasError false
            // and isLoading true gives 0.
            boolean anySet = emptyOrError || isLoadingValue;
            dirtyFlags |= anySet ? 0x100000L : 0x80000L;
            containerVisibility = anySet ? 0 : 8;
        } else {
            containerVisibility = 0;
        }

        if ((dirtyFlags & 0x1eL) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // isLoading is the date filter (retryButton, emptyText), isEmpty the search (actionButton,
        // errorText), hasError the status (secondaryButton, statusText), as AllOrdersFragment
        // wires the buttons and OrdersObserver fills the texts.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.retryButton.setStrokeColor(ColorStateList.valueOf(retryStrokeColor));
            this.emptyText.setVisibility(retryTextVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.actionButton.setStrokeColor(ColorStateList.valueOf(secondaryStrokeColor));
            this.errorText.setVisibility(secondaryTextVisibility);
        }
        // secondaryButton is the only button here whose icon tint is bound, in addition to its
        // stroke.
        if ((dirtyFlags & 0x12L) != 0L) {
            this.secondaryButton.setIconTint(ColorStateList.valueOf(tertiaryIconTint));
            this.secondaryButton.setStrokeColor(ColorStateList.valueOf(tertiaryStrokeColor));
            this.statusText.setVisibility(tertiaryTextVisibility);
        }
        // The include's pending bindings run on every pass, after this binding's own view writes.
        executeBindingsOn(toolbarInclude);
    }
}
