/*
 * Backs a RecyclerView with a list of items, plus one extra loader row after them while loadState
 * is STATE_LOADING. Subclasses create normal holders through createItemViewHolder, and binding and
 * click wiring happen here. setLoading, submitItems and refreshOnMain each post a runnable that
 * receives this adapter to a Handler on the main looper, so their changes run on the main thread
 * in posting order.
 */
package app.auth.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SetItemsRunnable
import app.databinding.AbstractProgressBinding
import com.elnevik.portia.R

abstract class BaseAdapter<M, V : BaseViewHolder<M>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_LOADING = -2
    private val VIEW_TYPE_NORMAL = -1

    enum class LoadState {
        STATE_LOADING, STATE_NORMAL
    }

    var items: MutableList<M> = mutableListOf()
    var loadState = LoadState.STATE_NORMAL
    var handler = Handler(Looper.getMainLooper())
    var itemClickListener: OnItemClickListener<M>? = null

    interface OnItemClickListener<M> {
        fun onItemClick(view: View, item: M, position: Int)
    }

    /**
     * Any position past the items is the loader row. With 3 items and STATE_LOADING, the count is
     * 4 and position 3 returns VIEW_TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size) VIEW_TYPE_LOADING else VIEW_TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val binding: AbstractProgressBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.loader_row, parent, false)
            LoaderViewHolder(binding)
        } else {
            createItemViewHolder(parent, viewType)
        }
    }

    /**
     * Loader rows get no data and no click. Every other bind sets a fresh click listener that
     * carries this adapter and the bound position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderObject = holder as BaseViewHolder<M>
        if (holderObject !is LoaderViewHolder) {
            holderObject.bind(position, items[position])
            holderObject.itemView.setOnClickListener(ItemClickListener(this, position))
        }
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): V

    override fun getItemCount(): Int = when (loadState) {
        LoadState.STATE_LOADING -> items.size + 1
        else -> items.size
    }

    fun refreshOnMain() {
        handler.post(RefreshRunnable(this))
    }

    /**
     * Returns null for negative positions and for the loader row's position.
     */
    fun getItem(position: Int): M? {
        if (position < 0 || position >= items.size) return null
        return items[position]
    }

    fun setLoading(isLoading: Boolean) {
        handler.post(SetLoadingRunnable(this, isLoading))
    }

    fun submitItems(items: List<M>) {
        handler.post(SetItemsRunnable(this, items))
    }

    class LoaderViewHolder constructor(binding: AbstractProgressBinding) : BaseViewHolder<Nothing?>(binding) {
        override fun bind(position: Int, item: Nothing?) {
            (binding as AbstractProgressBinding).executePendingBindings()
        }
    }
}
