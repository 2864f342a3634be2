/*
 * Builds an AndroidX transition listener from up to five optional lambdas, so callers handle only
 * the events they need. The constructor takes them in the order resume, pause, start, end, cancel,
 * which differs from the order of the overrides. Positional arguments must follow the
 * constructor's order, and named arguments avoid mix-ups.
 */
package app.ui.transitions

import androidx.transition.Transition

/**
 * Each override passes its argument to one callback, and a null callback makes it do nothing.
 */
class TransitionListener(
    private val resumeCallback: ((Transition) -> Unit)? = null,
    private val pauseCallback: ((Transition) -> Unit)? = null,
    private val startCallback: ((Transition) -> Unit)? = null,
    private val endCallback: ((Transition) -> Unit)? = null,
    private val cancelCallback: ((Transition) -> Unit)? = null
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        startCallback?.invoke(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        endCallback?.invoke(transition)
    }

    override fun onTransitionCancel(transition: Transition) {
        cancelCallback?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        pauseCallback?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        resumeCallback?.invoke(transition)
    }
}
