/*
 * Calls the sheet behavior's B method with a state fixed at construction, so each listener
 * instance stands for one target state. It always reports the command as handled.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ClickListenerHost;

/**
 * Puts the sheet into a fixed state whenever the command is performed.
 */
public class SheetStateClickListener implements ClickListenerHost {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, ClickListenerHost.Arguments context) {
        behavior.B(this.state);
        return true;
    }

}
