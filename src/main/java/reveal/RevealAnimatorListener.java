package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/*
 * An AnimatorListener that tells its widget when a reveal animation starts and ends.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget widget;

    public RevealAnimatorListener(CircularRevealWidget widget) {
        this.widget = widget;
    }

    /**
     * Both callbacks hand off to the widget and ignore the Animator argument, so one listener can
     * serve any animator.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        widget.onRevealAnimationStart();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        widget.onRevealAnimationEnd();
    }
}
