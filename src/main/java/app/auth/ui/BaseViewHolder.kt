/*
 * Keeps the data binding whose root becomes itemView, and subclasses fill it per item and position
 * in bind.
 */
package app.auth.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<M>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ViewDataBinding = binding
    abstract fun bind(position: Int, item: M)
}
