/*
 * Adds a top gap to list rows, converting spacingDp to pixels with the screen density on each
 * layout pass. For example, 8 dp at density 2.75 gives 22 px, and toInt drops any fraction.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of spacingDp above every row but the adapter's first.
 */
class SpacingItemDecoration(
    private val adapter: RecyclerView.Adapter<*>,
    private val spacingDp: Int = 8
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Also skips NO_POSITION (-1), which a view has when it is not bound to an adapter
        // position.
        if (position > 0 && position < adapter.itemCount) {
            outRect.top = (spacingDp * view.resources.displayMetrics.density).toInt()
        }
    }
}
