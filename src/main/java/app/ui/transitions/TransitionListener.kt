package app.ui.transitions

import e1.j_2

/**
 * Each override passes its argument to one callback, and a null callback makes it do nothing. Only
 * e's argument is non-null.
 */
class TransitionListener(
    private val resumeCallback: ((j_2) -> Unit)? = null,
    private val pauseCallback: ((j_2?) -> Unit)? = null,
    private val startCallback: ((j_2?) -> Unit)? = null,
    private val endCallback: ((j_2?) -> Unit)? = null,
    private val cancelCallback: ((j_2?) -> Unit)? = null
) : j_2.d_2 {
    override fun a(transition: j_2?) {
        startCallback?.invoke(transition)
    }

    override fun b(transition: j_2?) {
        endCallback?.invoke(transition)
    }

    override fun c(transition: j_2?) {
        cancelCallback?.invoke(transition)
    }

    override fun d(transition: j_2?) {
        pauseCallback?.invoke(transition)
    }

    override fun e(transition: j_2) {
        resumeCallback?.invoke(transition)
    }
}
