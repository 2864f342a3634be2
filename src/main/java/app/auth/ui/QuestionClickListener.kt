package app.auth.ui

import android.view.View
import app.faq.QuestionAdapter

/**
 * A question row's tap: toggles that row open or closed.
 */
class QuestionClickListener(
    private val adapter: QuestionAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.toggleExpanded(position)
    }
}
