package com.elnevik.portia.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/**
 * A text view that keeps the whole text last given to it in [fullText], so a shortened form can
 * be expanded again (app.ui2.ExpandTextSpan restores it and lifts the line limit).
 */
class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    // Initialised from text, because TextView's constructor calls setText before this runs.
    var fullText: CharSequence? = text

    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text
        super.setText(text, type)
    }
}
