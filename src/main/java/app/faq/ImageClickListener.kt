package app.faq

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * An answer image's tap: hands the adapter's image list and the tapped index (the image view's tag,
 * set at bind time) to the adapter's listener.
 */
class ImageClickListener(
    private val adapter: AnswerImagesAdapter,
    private val binding: ViewDataBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = view.tag as? Int ?: return
        adapter.listener?.onImageClick(adapter.items, position)
    }
}
