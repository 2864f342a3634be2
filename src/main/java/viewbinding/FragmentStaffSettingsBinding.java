/*
 * Holds direct references to the views of fragment_staff_settings, all passed to the constructor
 * as non-null, so callers use fields instead of looking views up.
 */
package viewbinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.databinding.ToolbarBinding2;

/**
 * View binding of layout fragment_staff_settings, in the shape the view binding compiler generates;
 * StaffSettingsFragment finds the views and builds it.
 */
public final class FragmentStaffSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The included toolbar is kept as its own binding, and its views are reached through that
     * object.
     */
    @NonNull
    public final ToolbarBinding2 toolbarLayout;
    @NonNull
    public final MaterialTextView txtInfo;

    public FragmentStaffSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                        @NonNull ToolbarBinding2 toolbarLayout, @NonNull MaterialTextView txtInfo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.txtInfo = txtInfo;
    }

    /**
     * Returns the root typed as ConstraintLayout, narrower than the View that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
