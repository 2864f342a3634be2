package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore when the last visible position comes within visibleThreshold of the end, then
 * waits until the item count rises above the count recorded at that point.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    /**
     * The total number of items in the dataset after the last load
     */
    private var previousTotalItemCount = 0
    /**
     * True if we are still waiting for the last set of data to load.
     */
    private var loading = true
    /**
     * Sets the starting page index
     */
    private val startingPageIndex = 1
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    private var visibleThreshold = 5
    private var currentPage = 1

    constructor(layoutManager: LinearLayoutManager) : super() {
        this.mLayoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) : super() {
        this.mLayoutManager = layoutManager
        // Scales the base threshold of 5 by the span count; for example, 3 spans give 15.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) : super() {
        this.mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: RecyclerView.LayoutManager) : super() {
        this.mLayoutManager = layoutManager
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        val lastVisibleItem = when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val manager = mLayoutManager as StaggeredGridLayoutManager
                // Last visible position within each span
                val lastVisibleItemPositions = manager.findLastVisibleItemPositions(null)
                getLastVisibleItem(lastVisibleItemPositions)
            }
            is LinearLayoutManager -> {
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            else -> {
                // Any other layout manager counts as 0 here, so more is requested only while fewer
                // than visibleThreshold items exist.
                0
            }
        }
        // If the total item count is lower than the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // An emptied list re-arms loading, so the first items to arrive count as a finished
            // load and become the new baseline.
            if (totalItemCount == 0) loading = true
        }
        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // Any rise in the count ends the wait, and the new total is the baseline for the next
            // rise.
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore()
            // Set after onLoadMore so no further request goes out until the count grows.
            loading = true
        }
    }

    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // For example, [7, 12, 9] gives 12; an empty array gives 0.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    // Defines the process for actually loading more data
    abstract fun onLoadMore()
}
