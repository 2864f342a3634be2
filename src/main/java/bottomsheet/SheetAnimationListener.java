package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import i5.g_2;

/**
 * Passes each animated value on to the object held in the behavior's {@code i} field, if one is set.
 */
public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue() must return a Float, since unboxing another type throws
        // ClassCastException and a null throws NullPointerException.
        final float currentSlideOffset =
                (float) animation.getAnimatedValue();
        // The field is read once per update, so a callback that has been cleared is skipped rather
        // than called.
        g_2 callback = behavior.i;
        if (callback != null) {
            callback.r(currentSlideOffset);
        }
    }

}
