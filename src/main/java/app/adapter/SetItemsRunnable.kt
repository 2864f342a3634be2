package app.adapter

import app.auth.ui.BaseAdapter

/**
 * Replaces the adapter's items on the main thread and redraws the list.
 */
class SetItemsRunnable<M>(private val adapter: BaseAdapter<M, *>, private val items: List<M>) : Runnable {
    override fun run() {
        adapter.items = items.toMutableList()
        adapter.notifyDataSetChanged()
    }
}
