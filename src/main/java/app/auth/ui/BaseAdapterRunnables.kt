package app.auth.ui

import android.view.View

/**
 * Redraws the adapter's list on the main thread.
 */
class RefreshRunnable(private val adapter: BaseAdapter<*, *>) : Runnable {
    override fun run() = adapter.notifyDataSetChanged()
}

/**
 * Shows or hides the loader row on the main thread.
 */
class SetLoadingRunnable(private val adapter: BaseAdapter<*, *>, private val isLoading: Boolean) : Runnable {
    override fun run() {
        adapter.loadState = if (isLoading) BaseAdapter.LoadState.STATE_LOADING else BaseAdapter.LoadState.STATE_NORMAL
        adapter.notifyDataSetChanged()
    }
}

/**
 * Hands a row's click, with the item bound at that position, to the adapter's listener.
 */
class ItemClickListener<M>(private val adapter: BaseAdapter<M, *>, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = adapter.getItem(position) ?: return
        adapter.itemClickListener?.onItemClick(view, item, position)
    }
}
