/*
 * Creates a PageChangeListener from the given lambdas and registers it on this ViewPager. It
 * returns the listener so the caller can remove it later.
 */
package app.ui.transitions

import androidx.viewpager.widget.ViewPager

fun ViewPager.addPageChangeListener(
    scrollCallback: ((Int, Float, Int) -> Unit)? = null,
    stateCallback: ((Int) -> Unit)? = null,
    selectedCallback: ((Int) -> Unit)? = null
): ViewPager.OnPageChangeListener =
    PageChangeListener(
        scrollCallback,
        stateCallback,
        selectedCallback
    ).also {
        addOnPageChangeListener(it)
    }
