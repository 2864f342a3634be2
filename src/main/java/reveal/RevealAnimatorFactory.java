package reveal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import reveal.CircularRevealWidget.RevealEvaluator;
import reveal.CircularRevealWidget.RevealInfo;
import reveal.CircularRevealWidget.RevealProperty;

/**
 * Builds circular reveal animators for a {@link CircularRevealWidget}.
 *
 * <p>The {@link Animator} returned by this class concurrently animates the new circular reveal
 * properties, as well as updating the view's circular reveal.
 */
public final class RevealAnimatorFactory {
    /** Provides an Animator that animates the given {@link CircularRevealWidget}'s reveal. */
    public static Animator createRevealAnimator(
            CircularRevealWidget widget, float centerX, float centerY, float radius) {
        Animator revealAnimator =
                ObjectAnimator.ofObject(
                        widget,
                        RevealProperty.property,
                        RevealEvaluator.evaluator,
                        new RevealInfo(centerX, centerY, radius));
        // The widget's current reveal becomes the start radius. getRevealInfo returns a copy in
        // which a full reveal shows a real radius, not Float.MAX_VALUE.
        RevealInfo revealInfo = widget.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException(
                    "Caller must set a non-null RevealInfo before calling this.");
        }
        // The center is cast to int, so 10.7 becomes 10, and the clip can sit up to a pixel off
        // the property animation's center.
        Animator circularRevealAnimator =
                ViewAnimationUtils.createCircularReveal(
                        (View) widget,
                        (int) centerX,
                        (int) centerY,
                        /* startRadius= */ revealInfo.radius,
                        /* endRadius= */ radius);

        // playTogether keeps the reveal property and the clip in step.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(revealAnimator, circularRevealAnimator);
        return set;
    }
}
