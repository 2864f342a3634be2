/*
 * Adapts an animator listener to optional start and end lambdas. Other animator events keep the
 * adapter's empty methods.
 */
package app.ui.transitions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCallbacks(
    private val endCallback: ((Animator?) -> Unit)? = null,
    private val startCallback: ((Animator?) -> Unit)? = null,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        startCallback?.invoke(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        endCallback?.invoke(animator)
    }
}
