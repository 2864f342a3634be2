/*
 * Forwards each ViewPager page-change event to its own optional lambda. Scrolls pass the position,
 * offset fraction and pixel offset, along with state changes and page selection. A null lambda
 * ignores that event.
 */
package app.ui.transitions

import androidx.viewpager.widget.ViewPager

class PageChangeListener(
    private val scrollCallback: ((Int, Float, Int) -> Unit)? = null,
    private val stateCallback: ((Int) -> Unit)? = null,
    private val selectedCallback: ((Int) -> Unit)? = null
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        scrollCallback?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
        stateCallback?.invoke(state)
    }

    override fun onPageSelected(position: Int) {
        selectedCallback?.invoke(position)
    }
}
