/*
 * Concrete binding for the contact-us layout, whose only dynamic part is an included toolbar
 * binding. The static tables tell mapBindings where each view lands in a five-slot array, and the
 * constructor takes the views from those slots. invalidateAll and onFieldChange mark work,
 * hasPendingBindings reports it, and executeBindings clears the flags and forwards to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class ContactSupportBindingImpl extends AbstractContactSupportBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root, the include tagged title_toolbar goes into slot 1, and the three
        // text views found by id fill slots 2 to 4.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"title_toolbar"}, new int[]{1}, new int[]{R.layout.title_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.requestAccountsNewFeaturesTxt, 2);
        sViewsWithIds.put(R.id.reportProblemTxt, 3);
        sViewsWithIds.put(R.id.callCustomerSupportTxt, 4);
    }

    public ContactSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which makes the toolbar local field 0 in onFieldChange.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (ToolbarBinding2) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.titleToolbar);
        setRootTag(root);
        // The binding is marked dirty with bit 0x2, and the toolbar's invalidateAll() is called
        // before requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so clearing the flags is the whole local step; the
            // toolbar then runs its own pending bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included toolbar
        ToolbarBinding2 titleToolbar = (ToolbarBinding2) variable;
        // Only fieldId 0 sets bit 0x1; any other field id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }
}
