/*
 * Clickable span that expands a ShowMoreTextView to show its full text, drawn without the default
 * underline.
 */
package app.ui2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elnevik.portia.ui.custom.ShowMoreTextView

class ExpandTextSpan internal constructor(private val textView: ShowMoreTextView) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        // Lifts the line limit before putting back the full text.
        textView.maxLines = Integer.MAX_VALUE
        textView.text = textView.fullText
    }

    override fun updateDrawState(ds: TextPaint) {
        // Do not underLine the word..
        ds.isUnderlineText = false
    }

}
