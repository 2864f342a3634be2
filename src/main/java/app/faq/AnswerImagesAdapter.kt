/*
 * Shows a list of image URLs, using the ImagePreviewBinding layout when the list holds exactly one
 * image and the AbstractImageBinding layout otherwise. Both view holders bind the URL, store the
 * row position in the image view's tag and attach an ImageClickListener built from this adapter
 * and the binding. Callers receive image clicks through OnImageClickListener, which carries the
 * image list and a position.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseViewHolder
import app.databinding.AbstractImageBinding
import app.databinding.ImagePreviewBinding

class AnswerImagesAdapter : BaseAdapter<String, BaseViewHolder<String>>() {

    var listener: OnImageClickListener? = null

    // A lone image gets its own layout; several images share the other one
    override fun getItemViewType(position: Int): Int {
        // The type depends on the list size, not on the position. With 1 item the row is type 0;
        // with 3 items every position returns type 1, so growing from one item to two changes the
        // type of the existing row.
        if (itemCount == 1) {
            return VIEW_TYPE
        }
        return 1
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return when (viewType) {
            VIEW_TYPE -> {
                val binding = ImagePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SingleImageViewHolder(binding)
            }
            else -> {
                val binding = AbstractImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StringItemViewHolder(binding)
            }
        }
    }

    inner class StringItemViewHolder(binding: AbstractImageBinding) :
        BaseViewHolder<String>(binding) {

        override fun bind(position: Int, data: String) {
            val dataBinding = binding as AbstractImageBinding
            data?.let {
                dataBinding.setImageUrl(it)
            }
            // The tag is rewritten at every bind, so a reused view holder's tag follows its new
            // row.
            dataBinding.imageView.tag = position
            dataBinding.imageView.setOnClickListener(ImageClickListener(this@AnswerImagesAdapter, dataBinding))
            binding.executePendingBindings()
        }
    }

    inner class SingleImageViewHolder(binding: ImagePreviewBinding) :
        BaseViewHolder<String>(binding) {

        override fun bind(position: Int, data: String) {
            val dataBinding = binding as ImagePreviewBinding
            data?.let {
                dataBinding.setImageUrl(it)
            }
            dataBinding.imageView.tag = position
            dataBinding.imageView.setOnClickListener(ImageClickListener(this@AnswerImagesAdapter, dataBinding))
            binding.executePendingBindings()
        }
    }

    interface OnImageClickListener {
        fun onImageClick(images: List<String>, position: Int)
    }

    companion object {
        /**
         * 0 marks the single-image layout; createItemViewHolder sends any other view type to the
         * AbstractImageBinding layout.
         */
        val VIEW_TYPE = 0
    }
}
