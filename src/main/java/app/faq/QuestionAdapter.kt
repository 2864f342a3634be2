/*
 * Lists questions as expandable rows, each with a nested answer list driven by an injected
 * AnswerAdapter. All nested answer lists share one RecycledViewPool. Expansion is tracked both in
 * each Question's expanded flag and in expandedPosition, so toggling a row collapses the one
 * toggled before it. The image click listener set here is passed down through the answer adapters
 * to their image adapters.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.auth.ui.QuestionClickListener
import app.databinding.FaqItemBinding
import app.ui2.ExpandableItemHelper
import com.elnevik.portia.R
import com.elnevik.portia.data.faq.Question
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class QuestionAdapter : BaseAdapter<Question, BaseViewHolder<Question>>(),
    ExpandableItemHelper.ExpandableAdapter {

    var listener: AnswerImagesAdapter.OnImageClickListener? = null
    /**
     * -1 means no row has been toggled yet. Otherwise it holds the last position passed to
     * toggleExpanded, even if that row was just collapsed.
     */
    var expandedPosition = -1
    var expandListener: OnExpandListener? = null
    var recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun isItemExpandable(position: Int): Boolean {
        return items[position].expanded
    }

    override fun onExpandClick(position: Int) {
        toggleExpanded(position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding = FaqItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.listAnswers.itemAnimator = null
        binding.listAnswers.setHasFixedSize(true)
        // The shared pool lets answer row views be reused across different question rows.
        binding.listAnswers.setRecycledViewPool(recycledViewPool)
        return QuestionViewHolder(binding)
    }

    fun toggleExpanded(position: Int) {
        // Only a different, previously toggled row is collapsed. For example, with row 2 open,
        // toggling row 5 closes 2 and opens 5, while toggling 2 again only flips it closed.
        if (expandedPosition != position && expandedPosition != -1) {
            items[expandedPosition].expanded = false
            notifyItemChanged(expandedPosition)
        }

        // Notify parent
        expandListener?.let { it.onExpand() }

        items[position].expanded = !items[position].expanded
        notifyItemRangeChanged(position, 1)
        expandedPosition = position
    }

    fun getItemType(position: Int): Int {
        return R.id.question_container
    }

    inner class QuestionViewHolder(binding: FaqItemBinding) :
        BaseViewHolder<Question>(binding), KoinComponent {

        val answersAdapter: AnswerAdapter by inject()

        override fun bind(position: Int, data: Question) {
            val dataBinding = binding as FaqItemBinding
            dataBinding.listAnswers.adapter = answersAdapter
            answersAdapter.listener = listener
            answersAdapter.refreshOnMain()

            data?.let {
                dataBinding.setQuestion(it)
                // These two bindings depend only on position: the first row gets expanded true and
                // the last row gets helpful true, whatever the Question's own flag says.
                dataBinding.setExpanded(adapterPosition == 0)
                dataBinding.setHelpful(adapterPosition == itemCount - 1)

                // A null answer list shows no answers.
                answersAdapter.items = it.answers?.toMutableList() ?: mutableListOf()
                if (it.expanded)
                    dataBinding.expandableLayout.setExpanded(true, true)
                else
                    dataBinding.expandableLayout.setExpanded(false, true)
            }

            dataBinding.parent.setOnClickListener(QuestionClickListener(
                this@QuestionAdapter, position
            ))
            binding.executePendingBindings()
        }
    }

    interface OnExpandListener {
        fun onExpand()
    }
}
