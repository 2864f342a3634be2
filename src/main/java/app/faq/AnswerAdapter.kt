/*
 * Lists answers, and each row holds its own nested list of images. Each row's view holder gets an
 * image adapter injected through Koin. On bind, it passes that adapter the answer's images and
 * this adapter's click listener, then schedules a delayed refresh of the nested list.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.auth.ui.RefreshRunnable
import app.databinding.FaqAnswerBinding
import com.elnevik.portia.data.faq.Answer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnswerAdapter : BaseAdapter<Answer, BaseViewHolder<Answer>>() {

    var listener: AnswerImagesAdapter.OnImageClickListener? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = FaqAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The nested list gets a fixed size and no item animator, so replacing its images on
        // rebind runs no change animation.
        with(binding.answerRecyclerView) {
            setHasFixedSize(true)
            itemAnimator = null
        }
        return AnswerViewHolder(binding)
    }

    inner class AnswerViewHolder(binding: FaqAnswerBinding) : BaseViewHolder<Answer>(binding),
        KoinComponent {

        val imagesAdapter: AnswerImagesAdapter by inject()

        override fun bind(position: Int, data: Answer) {
            val editBinding = binding as FaqAnswerBinding
            editBinding.answerRecyclerView.adapter = imagesAdapter
            imagesAdapter.refreshOnMain()
            data?.let {
                editBinding.setAnswer(it)
                // A null image list clears whatever items this holder's adapter had from its last
                // bind.
                imagesAdapter.items = it.images?.toMutableList() ?: mutableListOf()
                editBinding.answerRecyclerView.run {
                    // The RefreshRunnable for this image adapter runs 500 ms later, after the
                    // items and listener set in this bind are in place.
                    postDelayed(RefreshRunnable(imagesAdapter), 500)
                }
                // The listener is read from the outer adapter at each bind. A listener assigned
                // after a row is bound reaches that row only when it is bound again.
                imagesAdapter.listener = listener
            }
            binding.executePendingBindings()
        }
    }
}
