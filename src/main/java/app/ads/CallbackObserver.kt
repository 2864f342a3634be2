package app.ads

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.invoice.DocumentViewerFragment
import com.elnevik.portia.data.ads.AdsModel
import com.elnevik.portia.data.faq.Question
import com.elnevik.portia.ui.ads.AdsFragment
import com.elnevik.portia.ui.faq.FAQFragment

/**
 * The observer the screens hand their view model's result stream: it routes each value to what
 * that screen does with it, by the screen's type. A sheet or dialog closes once the result is true.
 */
class CallbackObserver<T>(private val fragment: Fragment) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (fragment) {
            // The whole list loaded so far, shown in the announcements list.
            is AdsFragment -> fragment.adapter.submitItems(value as List<AdsModel.Data.Posts.Item>)
            // The FAQ questions.
            is FAQFragment -> fragment.adapter.submitItems(value as List<Question>)
            // The waybill viewer loads the emitted URL; its rows open, share and copy it (their tag).
            is DocumentViewerFragment -> (value as String?)?.let {
                fragment.binding.setPageTitle(it)
                fragment.binding.webView.loadUrl(it)
            }
            is DialogFragment -> if (value == true) fragment.dismiss()
            else -> throw IllegalStateException("CallbackObserver has no branch for ${fragment.javaClass.name}")
        }
    }
}
