package app.ui.transitions

import androidx.viewpager.widget.ViewPager

fun ViewPager.addPageChangeListener(
    scrollCallback: ((Int, Float, Int) -> Unit)? = null,
    stateCallback: ((Int) -> Unit)? = null,
    selectedCallback: ((Int) -> Unit)? = null
): ViewPager.j_2 =
    PageChangeListener(
        scrollCallback,
        stateCallback,
        selectedCallback
    ).also {
        // The pager's listener list is created on first registration
        if (W == null) {
            W = ArrayList()
        }
        // Each call adds a new listener, so repeated calls stack their callbacks.
        W.add(it)
    }
