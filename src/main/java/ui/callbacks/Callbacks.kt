package ui.callbacks

/**
 * Holds an optional close handler that receives a value of type T; a null handler means none is
 * set.
 */
data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null,
)
