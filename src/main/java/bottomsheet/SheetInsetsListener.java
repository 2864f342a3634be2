package bottomsheet;

import android.view.View;

import viewinsets.InsetsHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j0.t_2;

/**
 * An insets listener that stores a bottom inset value in the behavior and lets the behavior
 * update itself.
 */
public class SheetInsetsListener implements InsetsHelper.InsetsListener {

    public final BottomSheetBehavior behavior;

    public SheetInsetsListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public t_2 onApplyInsets(View v, t_2 insets, InsetsHelper.InitialPadding initialPadding) {
        // j is assigned before K(false) is called.
        this.behavior.j = insets.a.e().d;
        this.behavior.K(false);
        // The insets are returned as received, with nothing consumed.
        return insets;
    }

}
