package app.cart.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Long click on a charge's title: hands the title's text, as a String item, to the adapter's
 * item click listener (the screens open the copy-text dialog for String items).
 */
class ChargeLongClickListener(private val adapter: CartAdapter) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val listener = adapter.itemClickListener ?: return false
        listener.onItemClick(view, (view as TextView).text.toString(), RecyclerView.NO_POSITION)
        return true
    }
}
