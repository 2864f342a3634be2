/*
 * Calls gone() on the given view when the animation it listens to ends.
 */
package app.ui.transitions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.utils.gone

class HideOnAnimationEndListener(private val view: View, hide: Boolean) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.gone()
    }
}
