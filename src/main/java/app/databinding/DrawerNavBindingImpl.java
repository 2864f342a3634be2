/*
 * Wires the drawer binding to its views and to the included progress binding. mapBindings fills
 * four slots: it uses sIncludes to create the child binding in slot 1 and sViewsWithIds to find
 * the two id views. Dirty state is two bits: 0x1 marks a whole-object change in the child and 0x2
 * a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;

public class DrawerNavBindingImpl extends DrawerNavBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 4 matches the slot count given to mapBindings. Index 0 says the include sits
        // inside the root view, and it fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"full_screen_progress"}, new int[] {1}, new int[] {R.layout.full_screen_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navView, 2);
        sViewsWithIds.put(R.id.visitStoreBtn, 3);
    }

    public DrawerNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DrawerNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, index 0, which onFieldChange routes to the progress
        // section.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (FullScreenProgressBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // the included layout reports to this binding
        setContainedBinding(this.progressSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions read this binding's flags, so they are only cleared. The child is then
        // executed whatever the flags held, since it keeps its own dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Progress Section
        executeBindingsOn(progressSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        progressSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressSection((FullScreenProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks this binding dirty; a change to one named
     * property returns false and leaves the flags as they were.
     */
    private boolean onChangeProgressSection(FullScreenProgressBinding ProgressSection, int fieldId) {
        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressSection
        flag 1 (0x2L): null
    flag mapping end*/
}
