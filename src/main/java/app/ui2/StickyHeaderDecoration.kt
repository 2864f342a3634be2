/*
 * Pins the header of a list child that has scrolled above the top of a RecyclerView and turns taps
 * on it into header clicks. onDrawOver, run on each draw pass, paints a bordered background and
 * redraws the header view for such children, and registers HeaderTouchListener; the listener finds
 * the child under a touch and, when the callback calls it a header and the touch lies within the
 * header's height from the top, calls onHeaderClick.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.portia.R

class StickyHeaderDecoration(private val callback: StickyHeaderCallback) :
    RecyclerView.ItemDecoration() {


    private val touchListener = HeaderTouchListener()


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Register the header touch listener only once
        parent.removeOnItemTouchListener(touchListener)
        // onDrawOver runs on every frame, so removing first keeps the listener from being added
        // more than once.
        parent.addOnItemTouchListener(touchListener)
        var i = 0
        while (i < parent.childCount) {
            val child = parent.getChildAt(i) ?: throw IndexOutOfBoundsException()
            try {
                val position = parent.getChildAdapterPosition(child)

                // Stops at the first child that is not a header, so only the leading run of
                // children is checked.
                if (!callback.isHeader(position)) {
                    break
                }

                if (child.top < parent.top) {
                    val headerView = child.findViewById<View>(callback.getHeaderViewId(position))!!

                    val borderWidth = headerView.context.resources.getDimensionPixelSize(R.dimen.dim_1dp)
                    val paint = Paint().apply { color = ContextCompat.getColor(headerView.context, R.color.colorWhiteBGOpSW5) }
                    c.save()
                    val bounds = Rect(
                        borderWidth,
                        borderWidth, headerView.width - borderWidth,
                        headerView.height
                    )

                    c.drawRect(bounds, paint)
                    paint.color = ContextCompat.getColor(headerView.context, R.color.colorWhiteBGOpSW5)
                    c.drawRect(Rect(0, 0, headerView.width, borderWidth), paint)
                    paint.color = ContextCompat.getColor(headerView.context, R.color.colorTextOpSW10)
                    c.drawRect(Rect(0, 0, headerView.width, borderWidth), paint)
                    // The canvas is not translated, so the header is drawn at the list's top-left,
                    // over the scrolled-away child.
                    headerView.draw(c)
                    c.restore()
                }
            } catch (e: Exception) {
                // A failure for one child is printed and the loop goes on with the next.
                e.printStackTrace()
            }
            i++
        }
    }

    interface StickyHeaderCallback {
        fun isHeader(itemPosition: Int): Boolean
        fun getHeaderViewId(headerPosition: Int): Int
        fun onHeaderClick(headerPosition: Int)
    }



    private inner class HeaderTouchListener : RecyclerView.SimpleOnItemTouchListener() {

        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {

            // && binds tighter than ||: moves are never intercepted, and an up event is skipped
            // only while the list is being dragged.
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP && rv.scrollState == 1)
                return false

            val x = event.x
            val y = event.y

            val viewCount = rv.childCount

            var child: View? = null
            for (i in viewCount - 1 downTo 0) {
                val tempView = rv.getChildAt(i)
                if (x >= tempView.left + tempView.translationX
                    && x <= tempView.right + tempView.translationX
                    && y >= tempView.top + tempView.translationY
                    && y <= tempView.bottom + tempView.translationY
                ) {
                    child = tempView
                    break
                }
            }

            if (child == null)
                return false

            val position = rv.getChildAdapterPosition(child)

            if (!callback.isHeader(position))
                return false

            val headerView = child.findViewById<View>(callback.getHeaderViewId(position))

            val headerHeight = headerView?.height ?: 0

            // event.y is measured from the list's top, so only taps within the top header height
            // count; returning true consumes the event.
            return if (event.y <= headerHeight && headerHeight != 0) {
                callback.onHeaderClick(position)
                true
            } else {
                false
            }
        }

    }

}
